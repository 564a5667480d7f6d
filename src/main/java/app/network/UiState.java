package app.network;

/** Base of the screen load states: ProgressResult, ErrorResult and SuccessResult. */
public abstract class UiState {
}
