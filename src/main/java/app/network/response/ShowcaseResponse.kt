package app.network.response

import app.model.MtcpubPlusUserModel

/** One page of showcase users (the MtcpubPlus screen's list of a region). */
class ShowcaseResponse : ListResponse<MtcpubPlusUserModel>()
