package app.network.response

import com.welsatia.data.model.SpecialistUserModel

/** One page of showcase users. */
class ShowcaseResponse : ListResponse<SpecialistUserModel>()
