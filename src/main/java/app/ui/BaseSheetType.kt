package app.ui

/** Parent of the captcha outcomes that are not a success. */
abstract class BaseSheetType : CaptchaResult()
