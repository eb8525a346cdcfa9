package app.ui

data object PhoneLoginCountriesFailed: PhoneLoginUiState {
   /**
    * Returns a fixed table string instead of the data object's default name.
    */
   override fun toString(): String {
      return StringTable.decode(30007)
   }
}
