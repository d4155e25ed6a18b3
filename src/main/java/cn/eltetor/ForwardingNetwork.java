/*
 * Network that answers every query by asking the network returned from delegate(). Each override
 * passes its arguments through unchanged and returns the delegate's result. A subclass supplies
 * delegate() and can override single methods to change one answer while the rest keep forwarding.
 * Methods not overridden here stay with AbstractNetwork's own implementations.
 */
package cn.eltetor;

import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A class to facilitate code reuse for subclasses that delegate most of their network-related method calls to a
 * delegate instance.
 */
@ApiStability
public abstract class ForwardingNetwork<N, E> extends AbstractNetwork<N, E> {
	/**
	 * Like every override below, this adds no checks of its own; an unknown node is handled
	 * however the delegate handles it.
	 */
	@Override
	public Set<N> predecessors(N node) {
		return delegate().predecessors(node);
	}

	@Override
	public Set<N> successors(N node) {
		return delegate().successors(node);
	}

	@Override
	public Set<E> incidentEdges(N node) {
		return delegate().incidentEdges(node);
	}

	@Override
	public Set<E> inEdges(N node) {
		return delegate().inEdges(node);
	}

	@Override
	public Set<E> adjacentEdges(E edge) {
		return delegate().adjacentEdges(edge);
	}

	@Override
	public boolean allowsParallelEdges() {
		return delegate().allowsParallelEdges();
	}

	/**
	 * Null when no edge links the two nodes, as the CheckForNull mark allows; the delegate's
	 * answer is returned as is.
	 */
	@Override
	@CheckForNull
	public E edgeConnectingOrNull(N nodeU, N nodeV) {
		return delegate().edgeConnectingOrNull(nodeU, nodeV);
	}

	@Override
	public EndpointPair<N> incidentNodes(E edge) {
		return delegate().incidentNodes(edge);
	}

	@Override
	public boolean isDirected() {
		return delegate().isDirected();
	}

	@Override
	public Set<N> adjacentNodes(N node) {
		return delegate().adjacentNodes(node);
	}

	@Override
	public Set<N> nodes() {
		return delegate().nodes();
	}

	@Override
	public int degree(N node) {
		return delegate().degree(node);
	}

	@Override
	public Set<E> edges() {
		return delegate().edges();
	}

	@Override
	public boolean hasEdgeConnecting(N nodeU, N nodeV) {
		return delegate().hasEdgeConnecting(nodeU, nodeV);
	}

	/**
	 * The EndpointPair overloads are forwarded whole rather than unpacked into two nodes, so the
	 * delegate's own handling of pair direction applies.
	 */
	@Override
	public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
		return delegate().hasEdgeConnecting(endpoints);
	}

	@Override
	public int inDegree(N node) {
		return delegate().inDegree(node);
	}

	@Override
	public ElementOrder<N> nodeOrder() {
		return delegate().nodeOrder();
	}

	@Override
	public int outDegree(N node) {
		return delegate().outDegree(node);
	}

	@Override
	public boolean allowsSelfLoops() {
		return delegate().allowsSelfLoops();
	}

	@Override
	public Set<E> outEdges(N node) {
		return delegate().outEdges(node);
	}

	@Override
	public Set<E> edgesConnecting(N nodeU, N nodeV) {
		return delegate().edgesConnecting(nodeU, nodeV);
	}

	@Override
	public Set<E> edgesConnecting(EndpointPair<N> endpoints) {
		return delegate().edgesConnecting(endpoints);
	}

	@Override
	@CheckForNull
	public E edgeConnectingOrNull(EndpointPair<N> endpoints) {
		return delegate().edgeConnectingOrNull(endpoints);
	}

	@Override
	public ElementOrder<E> edgeOrder() {
		return delegate().edgeOrder();
	}

	/**
	 * Called afresh on every query rather than stored, so a subclass may change its answer over
	 * time. A null return makes each forwarded call fail with NullPointerException.
	 */
	public abstract Network<N, E> delegate();
}
