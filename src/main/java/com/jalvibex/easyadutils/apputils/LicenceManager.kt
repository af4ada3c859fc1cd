/*
 * Opens the AboutLibraries screen with the app's detected libraries plus two generic font-license
 * entries. It reads the generated library metadata through withContext, then finds an OFL and an
 * Apache license among the detected licenses, building fallback License objects if they are
 * absent. It appends two made-up Library entries that carry those licenses, wraps the whole list
 * in a new Libs, and starts the activity with search, license dialogs and versions turned on.
 */
package com.jalvibex.easyadutils.apputils

import android.content.Context
import androidx.annotation.StringRes
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext

/**
 * Shows the libraries page with a custom title and custom generic libraries.
 *
 * @param context Context to access string resources and pass to LibsBuilder
 * @param titleRes String resource ID for the activity title
 */
fun showLicensesPage(context: Context, @StringRes titleRes: Int) {
    // A mutable list, so the detected libraries can be copied in first and the two generic entries
    // appended after them.
    val additionalLibraries = ArrayList<Library>()
    val additionalLicenses = emptySet<License>()

    val originalLibs = Libs.Builder()
        .withContext(context)
        .build()

    // Reuses the detected license whose hash is "ofl" when some library already references it;
    // otherwise it builds one with the same hash.
    val ofl = originalLibs.licenses.firstOrNull { it.hash == "ofl" }
        ?: License(
            name = "SIL Open Font License 1.1",
            url = "https://opensource.org/licenses/OFL-1.1",
            hash = "ofl"
        )

    // Matched by the hash "Apache-2.0"; when no detected library uses that hash, it builds a
    // fallback License instead.
    val apache = originalLibs.licenses.firstOrNull { it.hash == "Apache-2.0" }
        ?: License(
            name = "Apache License 2.0",
            url = "https://www.apache.org/licenses/LICENSE-2.0",
            hash = "apache"
        )

    val customLibraryOfl = Library(
        uniqueId = "generic_ofl_font",
        artifactVersion = "1.0.0",
        name = "Font Licenses OFL",
        description = "This is a generic font licensed under the SIL Open Font License (OFL).",
        website = null,
        developers = emptyList(),
        organization = null,
        scm = null,
        licenses = setOf(ofl),
        funding = emptySet()
    )

    val customLibraryApache = Library(
        uniqueId = "generic_apache_license",
        artifactVersion = "1.0.0",
        name = "Font Licenses Apache 2.0",
        description = "This is a generic library licensed under the Apache License 2.0.",
        website = null,
        developers = emptyList(),
        organization = null,
        scm = null,
        licenses = setOf(apache),
        funding = emptySet()
    )

    additionalLibraries.addAll(originalLibs.libraries)
    additionalLibraries.add(customLibraryOfl)
    additionalLibraries.add(customLibraryApache)
    // The new Libs gets an empty top-level license set, so each entry carries its licenses only in
    // its own set.
    val customLibs = Libs(additionalLibraries, additionalLicenses)

    // getString resolves titleRes before the activity starts, so an invalid ID throws
    // Resources.NotFoundException here.
    LibsBuilder()
        .withLibs(customLibs)
        .withSearchEnabled(true)
        .withLicenseDialog(true)
        .withLicenseShown(true)
        .withVersionShown(true)
        .withEdgeToEdge(true)
        .withActivityTitle(context.getString(titleRes))
        .start(context)
}
