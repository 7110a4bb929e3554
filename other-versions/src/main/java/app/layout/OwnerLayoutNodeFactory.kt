package app.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class OwnerLayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val state: ParentComposition,
    private val modifier: StateRegistry,
    private val index: Int,
    private val view: View
) : () -> LayoutNode {

    override fun invoke(): LayoutNode {
        val owner = view as Owner
        return OwnerNode(
            context,
            factory,
            state,
            modifier,
            index,
            owner
        ).layoutNode
    }
}
