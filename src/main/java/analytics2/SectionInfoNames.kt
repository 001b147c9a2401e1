package analytics2

/** The section info as the yoga description repository builds it (named arguments). */
fun SectionInfo(description: String, passportId: Int) = SectionInfo(passportId, description)
