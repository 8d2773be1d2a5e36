package app.demographics

/** The demographics pager's page count: the number of question screens ([kind] is the merged lambda's variant). */
class PageCount(private val count: Int, private val kind: Int) : () -> Int {
    override fun invoke(): Int = count
}
