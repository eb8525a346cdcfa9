/*
 * Describes chart display settings as a sealed Parcelable hierarchy with two variants, one for an
 * activity and one for a fragment. Each variant takes a few chosen values (pair symbols, dark mode
 * and, for the fragment, an optional height) and passes them to the parent constructor, which
 * fixes the remaining layout flags per variant. Each variant parcels only its own constructor
 * values, so the parent's fixed flags are rebuilt by the constructor on read rather than stored.
 * The companion's init calls StringTable.populate against this class.
 */
package br.com.evlavan.wallet.pro.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.StringTable

sealed class TradingViewArgs(
    val base: String = StringTable.decode(24579),
    val quote: String = StringTable.decode(24579),
  val isMobile: Boolean = false,
  val isDarkMode: Boolean = false,
  val hideLeftToolbar: Boolean = false,
  val widthAuto: Boolean = false,
  val showFullScreenButton: Boolean = false,
  val chartHeight: Long? = null,
  val chartWidth: Long? = null
) : Parcelable {

  /**
   * Activity variant with every layout flag off and no chart size, so only the symbols and dark
   * mode vary between instances.
   */
  data class ForActivity(
    val baseSelected: String,
    val quoteSelected: String,
    val isDarkModeEnabled: Boolean
  ) : TradingViewArgs(
    base = baseSelected,
    quote = quoteSelected,
    isMobile = false,
    isDarkMode = isDarkModeEnabled,
    hideLeftToolbar = false,
    widthAuto = false,
    showFullScreenButton = false,
    chartHeight = null,
    chartWidth = null
  ) {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Write order must match createFromParcel: two strings, then dark mode as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(baseSelected)
      parcel.writeString(quoteSelected)
      parcel.writeInt(if (isDarkModeEnabled) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ForActivity> {
        // The non-null assertions throw if either string reads back as null, which writeToParcel
        // never writes because both fields are non-null.
        override fun createFromParcel(source: Parcel): ForActivity {
          return ForActivity(
            source.readString()!!,
            source.readString()!!,
            (source.readInt() != 0)
          )
        }

        override fun newArray(size: Int): Array<ForActivity?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ForActivity) return false

      if (baseSelected != other.baseSelected) return false
      if (quoteSelected != other.quoteSelected) return false
      if (isDarkModeEnabled != other.isDarkModeEnabled) return false

      return true
    }

    /**
     * Only the three constructor values feed the hash, since the parent's fields are derived from
     * them; dark mode adds 1 or 0 after the running result is multiplied by 31.
     */
    override fun hashCode(): Int {
      var result = baseSelected.hashCode()
      result = 31 * result + quoteSelected.hashCode()
      result = 31 * result + (if (isDarkModeEnabled) 1 else 0)
      return result
    }

    override fun toString(): String {
      return StringTable.decode(36296) + baseSelected +
          StringTable.decode(36297) + quoteSelected +
          StringTable.decode(36298) + isDarkModeEnabled +
          StringTable.decode(36299)
    }
  }

  /**
   * Fragment variant that hides the left toolbar and shows the full-screen button, and may carry a
   * chart height.
   */
  data class ForFragment(
    val baseSelected: String,
    val quoteSelected: String,
    val isDarkModeEnabled: Boolean,
    val chartHeightSelected: Long? = null
  ) : TradingViewArgs(
    base = baseSelected,
    quote = quoteSelected,
    isMobile = false,
    isDarkMode = isDarkModeEnabled,
    hideLeftToolbar = true,
    widthAuto = false,
    showFullScreenButton = true,
    chartHeight = chartHeightSelected,
    chartWidth = null
  ) {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(baseSelected)
      parcel.writeString(quoteSelected)
      parcel.writeInt(if (isDarkModeEnabled) 1 else 0)
      // A presence int comes before the long so a null height can be told apart from a value: null
      // writes only 0, while a height of 400 writes 1 and then 400.
      if (chartHeightSelected == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(chartHeightSelected)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ForFragment> {
        override fun createFromParcel(source: Parcel): ForFragment {
          return ForFragment(
            source.readString()!!,
            source.readString()!!,
            (source.readInt() != 0),
            if (source.readInt() == 0) null else source.readLong())
        }

        override fun newArray(size: Int): Array<ForFragment?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ForFragment) return false

      if (baseSelected != other.baseSelected) return false
      if (quoteSelected != other.quoteSelected) return false
      if (isDarkModeEnabled != other.isDarkModeEnabled) return false
      if (chartHeightSelected != other.chartHeightSelected) return false

      return true
    }

    override fun hashCode(): Int {
      var result = baseSelected.hashCode()
      result = 31 * result + quoteSelected.hashCode()
      result = 31 * result + (if (isDarkModeEnabled) 1 else 0)
      // A null height contributes 0, so null and a missing height hash the same way.
      result = 31 * result + (chartHeightSelected?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringTable.decode(38980) + baseSelected +
          StringTable.decode(38981) + quoteSelected +
          StringTable.decode(38982) + isDarkModeEnabled +
          StringTable.decode(38983) + chartHeightSelected +
          StringTable.decode(38984)
    }
  }

  companion object {
    // Set by StringTable.populate below
    @JvmField
    val EXTRA_ARGS: String? = null

    /**
     * Runs once, when the companion object is first initialised.
     */
    init {
      StringTable.populate(TradingViewArgs::class.java, 1455)
    }
  }

}
