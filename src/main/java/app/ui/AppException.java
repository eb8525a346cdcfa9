/*
 * MessageException subtype built only from a message string, which goes straight to the parent.
 */
package app.ui;

public class AppException 
	extends MessageException 
{

	public AppException(String message) 
	{
		super(message);
	}
}
