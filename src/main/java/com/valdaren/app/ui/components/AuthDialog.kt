/*
 * Shows a modal dialog where a user either logs in or registers through AuthRepository, with two
 * tabs to switch between the modes. All form state is remembered Compose state local to this
 * composable: the tab flag, three text values, an optional error text and a loading flag. Editing
 * a field or switching tabs clears the error. Pressing the submit box launches a coroutine that
 * trims and checks the input, calls register or login, and then either invokes onAuthSuccess or
 * shows the failure text. While a request is running, isLoading disables the submit box and makes
 * the dialog ignore its own dismiss requests.
 */
package com.valdaren.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

import com.valdaren.app.R
import com.valdaren.app.auth.AuthRepository
import com.valdaren.app.ui.theme.DominoColors
import com.valdaren.app.ui.theme.DominoGradients
import com.valdaren.app.ui.theme.DominoType
import com.valdaren.app.ui.theme.Radii

/**
 * Themed login / register modal driven by the brass palette.
 * The dialog validates inputs and shows error states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthDialog(
    authRepository: AuthRepository,
    onDismissRequest: () -> Unit,
    onAuthSuccess: () -> Unit
) {
    // False means login mode. This one flag picks the highlighted tab, whether the confirm field
    // and bonus text appear, the button label, the extra mismatch check and whether register or
    // login is called.
    var isRegisterTab by remember { mutableStateOf(false) }
    // Field values survive tab switches, because the tab click handlers only reset isRegisterTab
    // and errorMessage, never the text.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Used only in register mode. A value typed here stays stored after switching to login, but it
    // is not read there.
    var confirmPassword by remember { mutableStateOf("") }
    // Null hides the error row. Validation or a failed request sets it, and any keystroke in a
    // field or any tab click sets it back to null.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Set to true right before the repository call and set back to false only on failure, so after
    // a success it stays true and the submit box stays disabled.
    var isLoading by remember { mutableStateOf(false) }
    // Scope bound to this composition; coroutines launched from the click run here and are
    // cancelled if the dialog leaves composition.
    val scope = rememberCoroutineScope()

    // Back presses or outside taps reach this lambda but are ignored while isLoading is true, so
    // the dialog cannot be closed this way mid-request.
    BasicAlertDialog(onDismissRequest = { if (!isLoading) onDismissRequest() }) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Radii.card))
                .background(DominoColors.surface1)
                .border(BorderStroke(1.dp, DominoColors.gold700), RoundedCornerShape(Radii.card))
                .padding(24.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tabs
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(DominoColors.surface2)
                        .border(BorderStroke(1.dp, DominoColors.gold900), RoundedCornerShape(12.dp))
                        .padding(4.dp)
                ) {
                    // The selected tab gets the gold gradient; the other gets a transparent brush
                    // so the row's surface2 background shows through.
                    val loginBrush: Brush = if (!isRegisterTab) DominoGradients.goldMetal else SolidColor(Color.Transparent)
                    // Selecting login clears any error but keeps the typed username, password and
                    // confirm text.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(9.dp))
                            .background(loginBrush)
                            .clickable { isRegisterTab = false; errorMessage = null }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Label colour follows the same selection test as the brush, onBrass on
                        // gold and textSecondary on the plain row.
                        Text(
                            text = stringResource(R.string.auth_login_tab),
                            style = DominoType.caption.copy(
                                color = if (!isRegisterTab) DominoColors.onBrass else DominoColors.textSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    // Mirror of the login tab with the condition inverted, so exactly one tab is
                    // highlighted at any time.
                    val registerBrush: Brush = if (isRegisterTab) DominoGradients.goldMetal else SolidColor(Color.Transparent)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(9.dp))
                            .background(registerBrush)
                            .clickable { isRegisterTab = true; errorMessage = null }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.auth_register_tab),
                            style = DominoType.caption.copy(
                                color = if (isRegisterTab) DominoColors.onBrass else DominoColors.textSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                OutlinedTextField(
                    value = username,
                    onValueChange = { username = it; errorMessage = null },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.auth_username_label)) },
                    placeholder = { Text(stringResource(R.string.auth_username_hint)) },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = DominoColors.textPrimary,
                        unfocusedTextColor = DominoColors.textPrimary,
                        focusedContainerColor = DominoColors.surface2,
                        unfocusedContainerColor = DominoColors.surface2,
                        cursorColor = DominoColors.gold500,
                        focusedBorderColor = DominoColors.gold500,
                        unfocusedBorderColor = DominoColors.gold900,
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Masked with PasswordVisualTransformation; the stored value is the raw typed text
                // and is trimmed only at submit time.
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it; errorMessage = null },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.auth_password_label)) },
                    placeholder = { Text(stringResource(R.string.auth_password_hint)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = DominoColors.textPrimary,
                        unfocusedTextColor = DominoColors.textPrimary,
                        focusedContainerColor = DominoColors.surface2,
                        unfocusedContainerColor = DominoColors.surface2,
                        cursorColor = DominoColors.gold500,
                        focusedBorderColor = DominoColors.gold500,
                        unfocusedBorderColor = DominoColors.gold900,
                    )
                )

                // The confirm field, its spacing and the bonus note are composed only in register
                // mode, so in login mode they take no space at all.
                if (isRegisterTab) {
                    Spacer(modifier = Modifier.height(12.dp))
                    OutlinedTextField(
                        value = confirmPassword,
                        onValueChange = { confirmPassword = it; errorMessage = null },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.auth_confirm_password_label)) },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = DominoColors.textPrimary,
                            unfocusedTextColor = DominoColors.textPrimary,
                            focusedContainerColor = DominoColors.surface2,
                            unfocusedContainerColor = DominoColors.surface2,
                            cursorColor = DominoColors.gold500,
                            focusedBorderColor = DominoColors.gold500,
                            unfocusedBorderColor = DominoColors.gold900,
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Static note from resources, shown only on the register tab.
                    Text(
                        text = stringResource(R.string.welcome_bonus),
                        textAlign = TextAlign.Center,
                        style = DominoType.caption.copy(
                            color = DominoColors.gold300,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    )
                }

                // The error row and its spacer appear only when errorMessage is non-null. The text
                // is either one of the resource strings resolved below or a message taken from the
                // repository's failure.
                errorMessage?.let { msg ->
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = msg,
                        textAlign = TextAlign.Center,
                        style = DominoType.caption.copy(
                            color = DominoColors.stateDanger,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                val btnShape = RoundedCornerShape(10.dp)
                // The grey fill while loading is the visual cue that the clickable below is
                // disabled.
                val btnBrush: Brush = if (isLoading) SolidColor(DominoColors.surface2) else DominoGradients.goldMetal
                // Strings are resolved here during composition because stringResource is
                // composable and cannot be called from the click lambda or the coroutine.
                val requiredMessage = stringResource(R.string.auth_error_required)
                val passwordMismatchMessage = stringResource(R.string.auth_error_password_match)
                val failedMessage = stringResource(R.string.auth_error_failed)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(btnShape)
                        .background(btnBrush)
                        .clickable(enabled = !isLoading) {
                            // Validation runs inside the launched coroutine and reads the state
                            // values as they are at click time.
                            scope.launch {
                                // Both values are trimmed before checking and before sending: a
                                // username of "  bob " is sent as "bob", and a password of "   "
                                // becomes empty and triggers the required message.
                                val trimmedUser = username.trim()
                                val trimmedPass = password.trim()
                                if (trimmedUser.isEmpty() || trimmedPass.isEmpty()) {
                                    errorMessage = requiredMessage
                                    return@launch
                                }
                                // Checked only in register mode and after the empty check; both
                                // sides are trimmed, so "abc" and "abc " count as a match.
                                if (isRegisterTab && trimmedPass != confirmPassword.trim()) {
                                    errorMessage = passwordMismatchMessage
                                    return@launch
                                }
                                // Set before the suspending call so the button is disabled and
                                // outside dismissal is ignored for the whole request; an early
                                // return above leaves it false.
                                isLoading = true
                                // The result is read with isSuccess and exceptionOrNull, so both
                                // repository calls are expected to return a Result rather than
                                // throw.
                                val res = if (isRegisterTab) {
                                    authRepository.register(trimmedUser, trimmedPass)
                                } else {
                                    authRepository.login(trimmedUser, trimmedPass)
                                }
                                if (res.isSuccess) {
                                    onAuthSuccess()
                                } else {
                                    // The exception's localized message is shown when there is
                                    // one; a missing exception or a null message falls back to the
                                    // generic failure text. Clearing isLoading re-enables the
                                    // button for a retry.
                                    errorMessage = res.exceptionOrNull()?.localizedMessage ?: failedMessage
                                    isLoading = false
                                }
                            }
                        }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Label follows the tab. While loading, only its colour changes, to textMuted.
                    Text(
                        text = stringResource(
                            if (isRegisterTab) R.string.auth_btn_register
                            else R.string.auth_btn_login
                        ),
                        style = DominoType.button.copy(
                            color = if (isLoading) DominoColors.textMuted else DominoColors.onBrass,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))
                // Cancel calls onDismissRequest directly, without the isLoading test the
                // dialog-level dismiss applies.
                Text(
                    text = stringResource(R.string.btn_cancel),
                    modifier = Modifier
                        .clickable { onDismissRequest() }
                        .padding(8.dp),
                    style = DominoType.caption.copy(
                        color = DominoColors.textSecondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )
            }
        }
    }
}
