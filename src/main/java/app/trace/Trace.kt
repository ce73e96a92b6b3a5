/*
 * Builds trace sections that are written out through TraceWriter when end is called. beginSection
 * returns a section that records key/value pairs. beginNoopSection returns one that ignores them.
 * Both let put calls be chained before end. The shared verbose flag decides whether recorded pairs
 * appear in the written name.
 */
package app.trace

/** Trace section builder. */
object Trace {
    /**
     * Read at end(), not at creation, so a change affects sections still open at that point.
     */
    @JvmField var verbose = false

    @JvmStatic
    fun beginSection(sectionId: Long, sectionName: String): Section = RecordingSection(sectionId, sectionName)

    @JvmStatic
    fun beginNoopSection(sectionId: Long): Section {
        return NoopSection(sectionId)
    }

    abstract class Section {
        abstract fun putInt(key: String, value: Int): Section
        abstract fun putObject(key: String, value: Any): Section
        abstract fun end()
    }

    private class RecordingSection(
        private val sectionId: Long,
        private val sectionName: String,
    ) : Section() {
        /**
         * Each entry is preformatted as "key: value" in insertion order. Duplicate keys are kept.
         */
        private val pairs = mutableListOf<String>()

        private fun addPair(key: String, value: String) {
            pairs.add("$key: $value")
        }

        override fun putInt(key: String, value: Int): Section {
            addPair(key, value.toString())
            return this
        }

        override fun putObject(key: String, value: Any): Section {
            addPair(key, value.toString())
            return this
        }

        override fun end() {
            TraceWriter.writeSection(
                sectionId,
                sectionName + if (verbose && pairs.isNotEmpty()) " (${pairs.joinToString(", ")})" else "",
            )
        }
    }

    private class NoopSection(private val sectionId: Long) : Section() {
        override fun putInt(key: String, value: Int): Section = this
        override fun putObject(key: String, value: Any): Section = this
        /**
         * Writes only the id, without any name or pairs.
         */
        override fun end() { TraceWriter.writeUnnamedSection(sectionId) }
    }
}
