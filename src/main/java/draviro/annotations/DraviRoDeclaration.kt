package draviro.annotations

import kotlin.reflect.KClass

/**
 * Links the annotated class or file to its [factory] class.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DraviRoDeclaration(val factory: KClass<*>)
