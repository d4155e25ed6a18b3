package cn.eltetor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Node and edge sets with operations to add and remove edges.
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
@ApiStability
public interface Graph<N, E> {

	Set<N> nodes();
	Set<N> isolatedNodes();
	Set<N> endpointNodes();
	N sourceNode(E e);

	Set<E> edges();
	/**
	 * Callers may ignore the returned node.
	 */
	@CanIgnoreReturnValue
	N targetNode(E e);
	
	Set<E> danglingEdges();
	/**
	 * May return null. Callers may ignore the result.
	 */
	@CheckForNull
	@CanIgnoreReturnValue
	N removeEdge(E e, boolean isDirected);
	void setEdgeNodes(E e, N node);

	void setEdgeNodesAllowingParallel(E e, N node, boolean allowParallel);
	Set<E> allEdges();
	Set<E> incidentEdges(N node);
}
