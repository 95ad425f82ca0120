/*
 * Carries a nullable mutable list of PlusUserModel items, plus metadata.
 */
package app.network.response

import app.model.MtcpubPlusUserModel as PlusUserModel

class PlusUserListResponse : ListResponse<PlusUserModel>()
