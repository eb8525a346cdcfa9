package app.ui

/** An item of content shown by the screens; [TextContent2] holds plain text. */
abstract class ContentItem : LivenessFrame()
