/*
 * Acts as a no-argument function that produces a layout node: each call builds a new OwnerNode
 * from the stored arguments and returns its layoutNode.
 */
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class OwnerLayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val parentComposition: ParentComposition,
    private val stateRegistry: StateRegistry,
    private val index: Int,
    private val view: View
) : () -> LayoutNode {

    override fun invoke(): LayoutNode {
        // The view is cast to Owner, so a view of any other type throws ClassCastException here.
        return OwnerNode(
            context,
            factory,
            parentComposition,
            stateRegistry,
            index,
            view as Owner
        ).layoutNode
    }
}
