// Stand-in for the runtime package aws.smithy.kotlin.runtime.operation: the context that one call
// of an operation hands to its serializer and deserializer. Nothing here reads from it yet.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
