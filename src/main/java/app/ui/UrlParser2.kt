package app.ui

object UrlParser2
{
	fun parse(rawUrl: String?): Result2<String, Label4>
	{
		// Null and empty both fail, but a blank string still reaches checkValue.
		return if (rawUrl.isNullOrEmpty())
		{
			ResultFactory3.failure(StringTable.decodeString(52303))
		}
		else ResultFactory3.success(Label4.of(Label4.checkValue(rawUrl)))
	}
}
