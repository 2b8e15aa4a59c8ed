// Stand-in for cafe.adriel.voyager:voyager-androidx, which no registry here serves: a Voyager Screen
// that an Android activity hosts, with no members of its own that this app uses.
package cafe.adriel.voyager.androidx

import cafe.adriel.voyager.core.screen.Screen

abstract class AndroidScreen : Screen
