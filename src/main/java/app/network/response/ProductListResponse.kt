/*
 * Carries a nullable mutable list of ProductItemModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.ProductItemModel

class ProductListResponse : ListResponse<ProductItemModel>()
