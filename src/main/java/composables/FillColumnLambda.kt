/*
 * Builds two nested layout nodes directly through the Composer: an outer box and an inner column.
 * Each node is created on first insertion and reused afterwards. For each node the measure policy,
 * composition locals, key hash and modifier are written in that order before its children are
 * emitted. The padding argument is the only input checked for skipping; the background, title and
 * content are fixed by the constructor.
 */
package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import app.holder.ComposerUtils
import app.ui.theme.BoxLayout
import app.ui.theme.ColumnLayout
import app.compose.interop.ComposeInterop
import delivery.AddresseeSearchScreenKt
import app.util4.ComposeUtils

// A Scaffold body content lambda: a Box(Modifier.background(color).padding(innerPadding).fillMaxSize())
// containing a filling Column that hosts the screen content.
class FillColumnLambda(
  private val background: Color,
  private val title: String,
  private val content: (String) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
    val innerPadding = p1
    val c = p2
    // Marks the padding as changed or unchanged before checking whether the group can be skipped.
    val dirty = if ((p3 and 0b00001110) == 0) p3 or (if (c.changed(innerPadding)) 4 else 2) else p3
    // Skips the whole subtree only when the padding is known to be unchanged and the composer is
    // skipping; any change re-emits both nodes.
    if (((dirty and 0b01011011) != 0b00010010) || !c.skipping) {
      // Background is applied before padding, so the color also fills the area under the padding.
      val padded = Modifier.background(background, RectangleShape).padding(innerPadding)
      val fillMaxSize = Modifier.fillMaxSize()
      val modifier = padded.then(fillMaxSize)
      val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
      val currentCompositeKeyHash = c.currentCompositeKeyHash
      val currentCompositionLocalScope = c.currentCompositionLocalMap
      val materialized1 = ComposeUtils.materializeModifier(c, modifier)
      val constructor = ComposeUiNode.Constructor
      // On insertion a new node is built from the ComposeUiNode constructor; on recomposition
      // useNode takes the node already at this position.
      c.startReusableNode()
      if (c.inserting) {
        c.createNode(constructor)
      } else {
        c.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
      ComposerUtils.updateNode(c, boxPolicy, setMeasurePolicy)
      val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
      ComposerUtils.updateNode(c, currentCompositionLocalScope, setCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is written only when inserting or when the remembered hash differs from the
      // current one.
      if (c.inserting || (c.rememberedValue() != currentCompositeKeyHash)) {
        ComposeInterop.updateHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
      }
      val setModifier = ComposeUiNode.SetModifier
      ComposerUtils.updateNode(c, materialized1, setModifier)
      val innerPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, c, 0)
      val innerHash1 = c.currentCompositeKeyHash
      val innerScope1 = c.currentCompositionLocalMap
      // The column gets fillMaxSize alone, without background or padding, so it fills the already
      // padded box.
      val materialized2 = ComposeUtils.materializeModifier(c, fillMaxSize)
      c.startReusableNode()
      if (c.inserting) {
        c.createNode(constructor)
      } else {
        c.useNode()
      }
      ComposerUtils.updateNode(c, innerPolicy, setMeasurePolicy)
      ComposerUtils.updateNode(c, innerScope1, setCompositionLocals)
      if (c.inserting || (c.rememberedValue() != innerHash1)) {
        ComposeInterop.updateHash(innerHash1, c, innerHash1, setCompositeKeyHash)
      }
      ComposerUtils.updateNode(c, materialized2, setModifier)
      AddresseeSearchScreenKt.loadingContent(title, content, null, c, 0, 4)
      // The first endNode closes the column and the second closes the box, mirroring the two
      // startReusableNode calls.
      c.endNode()
      c.endNode()
    } else {
      c.skipToGroupEnd()
    }
  }
}
