package draviro.annotations

/**
 * Marks a function or property accessor as a sweet factory method.
 */
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention keeps this mark readable through reflection while the program runs.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DraviRoMethod
