package app.ui

/**
 * Its subclasses are the empty states that extend it.
 */
abstract class AbstractBase4 constructor(
) : Mock()
{
};
