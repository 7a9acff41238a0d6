package aws.sdk.kotlin.services.identitystore.model

/**
 * The identifier of a group member. A member is given by its user id, UserId on the wire.
 */
public sealed class MemberId {
    public data class UserId(val value: kotlin.String) : MemberId()
}
