/*
 * Fills the online dialog's lazy room list with one clickable row for each room whose status is
 * "WAITING". Each call reads availableRooms afresh and filters it. It then hands the filtered list
 * to items(), together with key and content-type mappers built from that same list, so the index
 * the list asks about matches the row it draws. Each row shows the room id, a host caption and a
 * join label. A tap on a row runs a MainMenuScreenJoinListedRoomClosure for that room, which
 * closes the dialog, joins by id and starts the online game.
 */
package com.valdaren.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdaren.app.R
import com.valdaren.app.net.OnlineRoomSummary
import com.valdaren.app.ui.OnlineGameViewModel
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii

internal class MainMenuScreenRoomListClosure(
    private val availableRooms: State<List<OnlineRoomSummary>>,
    private val defaultHost: String,
    private val onlineViewModel: OnlineGameViewModel,
    private val onStartOnlineGame: () -> Unit,
    private val showOnlineDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * The waiting subset is recomputed every time the list content runs, so a room that has left
     * WAITING is no longer listed.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Only rooms still waiting for players can be joined.
        val waitingRooms = availableRooms.value.filter { room ->
            room.status == "WAITING"
        }

        // The expanded form of items(waitingRooms, key = { it.id }).
        lazyColumn.items(
            count = waitingRooms.size,
            key = MainMenuScreenRoomItemKeyClosure(
                { room -> (room as OnlineRoomSummary).id },
                waitingRooms,
            ),
            contentType = MainMenuScreenRoomItemContentTypeClosure(
                MainMenuScreenRoomItemNoContentTypeClosure,
                waitingRooms,
            ),
        ) { index ->
            val room = waitingRooms[index]
            // The first player in the room is treated as the host.
            val hostPlayer = room.players.firstOrNull()
            // When the room has no players, or the first player has no name, the caption falls
            // back to defaultHost.
            val hostName = hostPlayer?.name ?: defaultHost

            // Clip comes before background and clickable, so the fill and the touch feedback stay
            // inside the rounded tile shape. The first padding spaces rows apart outside the
            // border, while the last pads the content inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(Radii.tile))
                    .background(DominoColors.surface2)
                    .border(1.dp, DominoColors.gold900, RoundedCornerShape(Radii.tile))
                    .clickable(onClick = MainMenuScreenJoinListedRoomClosure(
                        onlineViewModel,
                        room,
                        onStartOnlineGame,
                        showOnlineDialog,
                    ))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left side stacks the room id above the host caption, and SpaceBetween pushes
                // the join label to the right edge.
                Column {
                    Text(
                        text = room.id,
                        style = DominoType.button.copy(color = DominoColors.gold300),
                    )
                    Text(
                        text = stringResource(id = R.string.online_host_format, hostName),
                        style = DominoType.caption.copy(color = DominoColors.textMuted),
                    )
                }
                // This is only a label: the whole row is the click target, not this text.
                Text(
                    text = stringResource(id = R.string.online_btn_join),
                    style = DominoType.button.copy(
                        color = DominoColors.gold300,
                        fontSize = 12.sp,
                    ),
                )
            }
        }
    }
}
