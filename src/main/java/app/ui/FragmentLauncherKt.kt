/*
 * Extension functions that give FragmentLauncher a set of call sites for fragment transactions,
 * bottom sheets, activity starts and link opening, each one delegating straight to a
 * FragmentLauncher method with its arguments unchanged. Several take a KClass<*> and cast it to a
 * factory-typed KClass before delegating, and the file-level suppression silences the
 * unchecked-cast warnings those casts raise.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.BottomSheetDialogFragmentFactory
import br.com.evlavan.core.views.navigator.factory.FragmentFactory
import kotlin.reflect.KClass

fun FragmentLauncher.showFragment(manager: FragmentManager, fragment: Fragment, id: Int, back: Boolean = false, animate: Boolean = false) =
    this.replaceFragment(manager, fragment, id, back, animate)

/**
 * The generic cast is erased at runtime, so a class that is not a FragmentFactory passes through
 * here unchecked and is only caught, if at all, by the delegate.
 */
fun FragmentLauncher.showFragmentOfClass(manager: FragmentManager, kc: KClass<*>, id: Int, bundle: Bundle = Bundle(), back: Boolean = false) =
    this.addFragmentOf(manager, kc as KClass<FragmentFactory>, id, bundle, back)

fun FragmentLauncher.createFragment(kc: KClass<*>, bundle: Bundle = Bundle()) =
    this.createFragment(kc as KClass<FragmentFactory>, bundle)

fun FragmentLauncher.createBottomSheet(kc: KClass<*>, bundle: Bundle = Bundle()) =
    this.createBottomSheet(kc as KClass<BottomSheetDialogFragmentFactory>, bundle)

fun FragmentLauncher.showFragmentWithTag(manager: FragmentManager, fragment: Fragment, id: Int, tag: String, back: Boolean = false, animate: Boolean = false) =
    this.addFragmentWithFlags(manager, fragment, id, tag, back, animate)

/**
 * Unlike the other tagged variants, tag may be null here, and animate has no default, so every
 * caller must pass a SheetTransitions value.
 */
fun FragmentLauncher.showFragmentWithCallback(manager: FragmentManager, fragment: Fragment, id: Int, tag: String?, back: Boolean = false, animate: SheetTransitions) =
    this.addFragmentWithOptions(manager, fragment, id, tag, back, animate)

fun FragmentLauncher.showTaggedFragment(manager: FragmentManager, fragment: Fragment, id: Int, tag: String, back: Boolean = false) =
    this.addFragment(manager, fragment, id, tag, back)

fun FragmentLauncher.startActivity(activity: Activity, intent: Intent, result: Boolean = false) =
    this.startActivity(activity, intent, result)

fun FragmentLauncher.startActivityFromApplication(application: Application, intent: Intent, result: Boolean = false) =
    this.startFromApplication(application, intent, result)

/**
 * The callback has Intent as its receiver and defaults to a no-op.
 */
fun FragmentLauncher.startActivityForClass(activity: Activity, kc: KClass<*>, result: Boolean = false, callback: Intent.() -> Unit = {}) =
    this.startActivityWithCallback(activity, kc as KClass<ActivityFactory>, result, callback)

/**
 * The wrapping lambda runs the caller's callback only when the value it receives is non-null, so a
 * null result never reaches callback.
 */
fun FragmentLauncher.launchActivityForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>, kc: KClass<*>, result: Boolean = false, callback: (Intent) -> Unit = {}) =
    this.launchActivityForResult(activity, launcher, kc as KClass<ActivityFactory>, result) { it?.let(callback) }

/**
 * Both link helpers default result to true, while the activity launchers above default it to
 * false.
 */
fun FragmentLauncher.openPage(activity: Activity, link: String, type: String, result: Boolean = true) =
    this.openLink(activity, link, type, result)

fun FragmentLauncher.openLink(activity: Activity, link: String, result: Boolean = true) =
    this.openLinkSimple(activity, link, result)
