/*
 * Builds an immutable network from any Network by reading its nodes and edges once and giving the
 * superclass a per-node connections map and an edge-to-node map. Static helpers turn each edge
 * into the node at its source, its target or its opposite end. buildNodeConnections picks one of
 * four connection types, depending on whether the network is directed and whether it allows
 * parallel edges. asImmutable returns an existing instance unchanged, and Builder collects nodes
 * and edges in a mutable network until build is called.
 */
package cn.eltetor;

import com.google.errorprone.annotations.Immutable;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Implementation of {@link Network} whose elements are immutable.
 */
@Beta
@Immutable(containerOf = {"N", "E"})
@ElementTypesAreNonnullByDefault
public final class ImmutableNetwork<N, E> extends StandardNetwork<N, E> {

    public ImmutableNetwork(Network<N, E> nkNetwork) {
        // The NetworkBuilder.from result and both maps are computed from the source network before
        // the superclass constructor runs, so the source is read in full during construction.
        super(
                NetworkBuilder.from(nkNetwork),
                buildNodeConnectionMap(nkNetwork), buildEdgeNodeMap(nkNetwork));
    }

    public static <N, E> Map<N, NetworkConnections<N, E>> buildNodeConnectionMap(Network<N, E> nkNetwork) {
        ImmutableMap.Builder<N, NetworkConnections<N, E>> builder = ImmutableMap.builder();
        for (N node : nkNetwork.nodes()) {
            // Every node gets an entry, including nodes that have no edges.
            builder.put(node, buildNodeConnections(nkNetwork, node));
        }
        return builder.d();
    }

    public static <N, E> Function<E, N> incidentNodeFunction(Network<N, E> network, N node) {
        // For an edge between node and X this yields X, the end other than the node whose
        // connections are being built.
        return connectedEdge -> (N) getOppositeNode(network, node, connectedEdge);
    }

    public static <N, E> Function<E, N> sourceFunction(Network<N, E> network) {
        return edge -> (N) getSource(network, edge);
    }

    public static <N, E> Function<E, N> targetFunction(Network<N, E> network) {
        return edge -> (N) getTarget(network, edge);
    }

    public static Object getSource(Network network, Object edge) {
        return network.incidentNodes(edge).source();
    }

    public static Object getTarget(Network network, Object edge) {
        return network.incidentNodes(edge).target();
    }

    public static Object getOppositeNode(Network network, Object node, Object edge) {
        return network.incidentNodes(edge).adjacentNode(node);
    }

    public static <N, E> NetworkConnections<N, E> buildNodeConnections(Network<N, E> nkNetwork, N node) {
        if (nkNetwork.isDirected()) {
            // For directed networks, map each incoming edge to its source node
            // and each outgoing edge to its target node.
            Map<E, N> inEdgeMap = Maps.j(nkNetwork.inEdges(node), sourceFunction(nkNetwork));
            Map<E, N> outEdgeMap = Maps.j(nkNetwork.outEdges(node), targetFunction(nkNetwork));
            // Counts the edges that start and end at this node and passes that count along with
            // the two maps.
            int selfLoopCount = nkNetwork.edgesConnecting(node, node).size();
            // For example, a directed network that allows parallel edges gets
            // DirectedMultiNetworkConnections, and one that does not gets
            // DirectedNetworkConnections; the undirected branch below chooses the same way.
            return nkNetwork.allowsParallelEdges()
                    ? DirectedMultiNetworkConnections.ofImmutable(inEdgeMap, outEdgeMap, selfLoopCount)
                    : DirectedNetworkConnections.ofImmutable(
                    inEdgeMap, outEdgeMap, selfLoopCount);
        }
        Map<E, N> connectedEdgeToNodeMap = Maps.j(nkNetwork.incidentEdges(node),
                incidentNodeFunction(nkNetwork, node));
        return nkNetwork.allowsParallelEdges()
                ? UndirectedMultiNetworkConnections.ofImmutable(connectedEdgeToNodeMap)
                : UndirectedNetworkConnections.ofImmutable(
                connectedEdgeToNodeMap);
    }

    public static <N, E> Map<E, N> buildEdgeNodeMap(Network<N, E> network) {
        ImmutableMap.Builder<E, N> builder = ImmutableMap.builder();
        for (E edge : network.edges()) {
            // Only nodeU is recorded for each edge.
            builder.put(edge, network.incidentNodes(edge).nodeU());
        }
        return builder.d();
    }

    @Override
    public com.google.common.graph.c<N> asGraph() {
        return new com.google.common.graph.c<>(super.asGraph());
    }

    /**
     * Returns an immutable copy of the input network.
     *
     * <p>If {@code network} is already an {@code ImmutableNetwork}, it is returned as is.
     */
    public static <N, E> ImmutableNetwork<N, E> asImmutable(Network<N, E> network) {
        // An ImmutableNetwork passed in is returned as the same instance, so no new network is
        // built.
        return network instanceof ImmutableNetwork
                ? (ImmutableNetwork<N, E>) network : new ImmutableNetwork<N, E>(network);
    }

    /**
     * Returns the given network itself.
     *
     * @deprecated no need to use this
     */
    @Deprecated
    public static <N, E> ImmutableNetwork<N, E> copyOf(ImmutableNetwork<N, E> network) {
        // Only checks for null and returns the argument.
        return Preconditions.checkNotNull(network);
    }

    /**
     * A builder for creating immutable network instances.
     *
     * <p>Each call to {@link #build} returns a new immutable network containing all elements
     * added so far.
     */
    public static class Builder<N, E> {
        public final MutableNetwork<N, E> mutableNetwork;

        public Builder(NetworkBuilder<N, E> networkBuilder) {
            // The cast assumes the NetworkBuilder builds a MutableNetwork; anything else throws
            // ClassCastException here.
            this.mutableNetwork = (MutableNetwork<N, E>) networkBuilder.build();
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addNode(N node) {
            this.mutableNetwork.addNode(node);
            return this;

        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(EndpointPair<N> endpoints, E edge) {
            this.mutableNetwork.addEdge(endpoints, edge);
            return this;

        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(N nodeU, N nodeV, E edge) {
            this.mutableNetwork.addEdge(nodeU, nodeV, edge);
            return this;

        }

        public ImmutableNetwork<N, E> build() {
            // Each call builds a new ImmutableNetwork from the nodes and edges added so far.
            return asImmutable(mutableNetwork);
        }
    }
}
