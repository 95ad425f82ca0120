package app.model

/** The argument type of app.ui.DispatchFunction kind 8, which nothing builds; no code shows its fields. */
class GiftVoiceCompletion
