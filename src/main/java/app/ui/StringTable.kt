package app.ui

import java.lang.reflect.Modifier

/**
 * Stand-in for the app's hidden-string table. The data behind it is not part of the project, so it
 * decodes nothing: each id gives the placeholder "s" + id, the same every time. The registration calls
 * (a class and an id) give each static String field of the class that they fill the placeholder of that
 * id and the field's index. StringPool, HiddenStrings, EncodedStrings and the other small tables answer the same way.
 */
object StringTable {
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic operator fun get(id: Int): String = hiddenString(id)
    @JvmStatic fun decode(id: Int): String = hiddenString(id)
    @JvmStatic fun lookup(id: Int): String = hiddenString(id)
    @JvmStatic fun resolve(id: Int): String = hiddenString(id)
    @JvmStatic fun getString(id: Int): String = hiddenString(id)
    @JvmStatic fun readText(id: Int): String = hiddenString(id)
    @JvmStatic fun s(id: Int): String = hiddenString(id)
    @JvmStatic fun a(id: Int): String = hiddenString(id)

    /** Registers [cls] like the calls below, and gives the placeholder of [id] to callers that keep it. */
    @JvmStatic fun decodeString(cls: Class<*>, id: Int): String {
        fillHiddenStrings(cls, id)
        return hiddenString(id)
    }
    @JvmStatic fun getString(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadStrings(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun register(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun registerClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun load(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initConstants(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initStrings(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initStaticFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun decodeFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun prepare(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initStatics(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun fillConstants(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initClassStrings(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun init(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initForClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initFor(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadForClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadStaticFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun populateFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadStaticStrings(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun withTag(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun decodeBigIntegerArray(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initialize(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun populate(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun fillStatics(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadConstants(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}

/** [StringTable.decodeString] as the files of this package call it, bare. */
fun decodeString(id: Int): String = hiddenString(id)

/** [StringTable.decodeString] for a class, as the files of this package call it, bare. */
fun decodeString(cls: Class<*>, id: Int): String = StringTable.decodeString(cls, id)

/** [StringTable.decodeString] for the callers that name its argument binding. */
fun StringTable.decodeString(binding: Int): String = hiddenString(binding)

/** [StringTable.decodeString] for the callers that write the id as a string, `"1745".decode()`. */
fun String.decode(): String = hiddenString(toInt())

/** The placeholder that stands for hidden string [id]. */
internal fun hiddenString(id: Int): String = "s$id"

/**
 * Gives each static String field of [cls] that the loader fills (non-final, or a final one still null, as Kotlin's
 * `@JvmField val X: String? = null` compiles) the placeholder of [id] and the field's index.
 */
internal fun fillHiddenStrings(cls: Class<*>, id: Int) {
    cls.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
        .onEach { it.isAccessible = true }
        .filter { !Modifier.isFinal(it.modifiers) || it.get(null) == null }
        .forEachIndexed { index, field ->
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), "s$id.$index")
        }
}

/** A static final field can't be set through reflection on this JVM, so the loader writes every field directly. */
private val unsafe: sun.misc.Unsafe by lazy {
    sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}
