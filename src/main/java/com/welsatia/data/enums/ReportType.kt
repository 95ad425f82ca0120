package com.welsatia.data.enums

/** Reason of a user report (security/report); Gson sends the constant's name. */
enum class ReportType
