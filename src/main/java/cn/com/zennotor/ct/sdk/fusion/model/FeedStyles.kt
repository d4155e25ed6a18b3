package cn.com.zennotor.ct.sdk.fusion.model

/** A feed with title and footer alone. */
data class FeedStyle0(val shared: FeedInfoShared) : IFeedType

/** A feed with one small picture. */
data class FeedStyle1(val pic: String, val shared: FeedInfoShared, val media: FeedMediaShared) : IFeedType

/** A feed with one large picture. */
data class FeedStyle2(val pic: String, val shared: FeedInfoShared, val media: FeedMediaShared) : IFeedType

/** A feed with three pictures. */
data class FeedStyle3(val pic: String, val pic2: String, val pic3: String, val shared: FeedInfoShared, val media: FeedMediaShared) : IFeedType
