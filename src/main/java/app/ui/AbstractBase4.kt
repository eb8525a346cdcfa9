package app.ui

/**
 * The private constructor limits subclasses to classes declared inside this one.
 */
abstract class AbstractBase4 private constructor(
)
{
};
