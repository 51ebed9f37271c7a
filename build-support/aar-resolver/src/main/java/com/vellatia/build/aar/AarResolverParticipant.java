/*
 * Adjusts Maven's dependency resolution for Android libraries from inside a core extension. When
 * the session starts, afterSessionStart replaces three parts of the repository session:
 * TypeAgnosticManager wraps the dependency manager, AarDelegate becomes the artifact descriptor
 * reader's delegate, and a new transformer chain resolves conflicts with HighestVersionSelector
 * and ends with ConstraintReporter. AarDelegate and ConstraintReporter share one map from
 * groupId:artifactId to version. The delegate fills it while each POM is read during collection,
 * and the reporter reads it afterwards when the finished graph is transformed, so warnings only
 * cover constraints from POMs that were actually read.
 */
package com.vellatia.build.aar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Model;
import org.apache.maven.repository.internal.ArtifactDescriptorReaderDelegate;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactProperties;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.RepositoryException;
import org.eclipse.aether.collection.DependencyCollectionContext;
import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.collection.DependencyManagement;
import org.eclipse.aether.collection.DependencyManager;
import org.eclipse.aether.collection.DependencyGraphTransformer;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.util.version.GenericVersionScheme;
import org.eclipse.aether.version.InvalidVersionSpecificationException;
import org.eclipse.aether.version.Version;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer;
import org.eclipse.aether.util.graph.transformer.ConflictResolver;
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner;
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver;
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector;
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector;

/**
 * Core extension (.mvn/extensions.xml). Before any project is read it changes two resolver policies:
 * <ol>
 *   <li>A dependency declared without {@code <type>aar</type>} whose POM says {@code <packaging>aar</packaging>}
 *       (common in Gradle/KMP-published androidx POMs) is resolved as the {@code .aar} file instead of a
 *       non-existent {@code .jar}. Like every aar it is then kept off Maven's class path; the build unpacks
 *       its classes.jar itself.</li>
 *   <li>Exact ranges {@code [x]} / {@code [x,x]} that androidx POMs use to keep library groups in step are
 *       read as plain versions {@code x} (no maven-metadata lookup; Central's metadata for some androidx
 *       artifacts lacks versions), and version conflicts pick the highest version, as Gradle does,
 *       instead of failing.</li>
 *   <li>{@code <dependencyManagement>} entries (the project's and imported BOMs such as compose-bom, which
 *       never say {@code <type>aar</type>}) apply to a dependency whether it is typed jar or aar.</li>
 *   <li>Gradle constraints that androidx POMs publish as {@code <dependencyManagement>} (e.g. activity 1.13.0
 *       wants activity-ktx 1.13.0) are not applied by Maven; a resolved version below such a constraint is
 *       reported as a warning so that it can be pinned in the project's dependencyManagement.</li>
 * </ol>
 */
@Named("aar-resolver")
@Singleton
public class AarResolverParticipant extends AbstractMavenLifecycleParticipant {

    @Override
    public void afterSessionStart(MavenSession session) {
        // The cast assumes Maven hands over a mutable DefaultRepositorySystemSession; any other
        // session type fails here with a ClassCastException before any policy is installed.
        DefaultRepositorySystemSession repo = (DefaultRepositorySystemSession) session.getRepositorySession();
        // One map is shared by the writer (AarDelegate) and the reader (ConstraintReporter); merge
        // on a ConcurrentHashMap is atomic, so writes from more than one thread cannot lose a
        // higher version.
        Map<String, Version> constraints = new ConcurrentHashMap<>();
        // The existing manager is wrapped rather than replaced, so project and BOM management
        // still apply and only the jar/aar fallback is added.
        repo.setDependencyManager(new TypeAgnosticManager(repo.getDependencyManager()));
        // The descriptor reader looks for its delegate under this configuration key, so every POM
        // read in this session passes through AarDelegate.populateResult.
        repo.setConfigProperty(ArtifactDescriptorReaderDelegate.class.getName(), new AarDelegate(constraints));
        // The order matters: ConflictResolver removes losing versions first, and the reporter runs
        // last, so it only compares versions that won.
        repo.setDependencyGraphTransformer(new ChainedDependencyGraphTransformer(
                new ConflictResolver(new HighestVersionSelector(), new JavaScopeSelector(),
                        new SimpleOptionalitySelector(), new JavaScopeDeriver()),
                new JavaDependencyContextRefiner(),
                new ConstraintReporter(constraints)));
    }

    /**
     * Runs once for every POM the resolver reads. It rewrites exact ranges in the POM's
     * dependencies, records androidx managed versions as constraints, and retypes jar-requested
     * artifacts whose packaging is aar.
     */
    static final class AarDelegate extends ArtifactDescriptorReaderDelegate {
        /**
         * Key is groupId:artifactId; the value is the highest version any androidx POM's
         * dependencyManagement has asked for so far.
         */
        private final Map<String, Version> constraints;

        AarDelegate(Map<String, Version> constraints) {
            this.constraints = constraints;
        }

        /**
         * Group 1 is the version, and the backreference \1 makes both bounds equal: "[1.13.0]" and
         * "[ 1.13.0 , 1.13.0 ]" both give 1.13.0, while "[1.0,2.0]" and "(1.0,]" do not match and
         * stay ranges.
         */
        private static final Pattern EXACT = Pattern.compile("\\[\\s*([^,\\[\\]()\\s]+)\\s*(?:,\\s*\\1\\s*)?\\]");

        @Override
        public void populateResult(RepositorySystemSession session, ArtifactDescriptorResult result, Model model) {
            // The superclass fills dependencies and managed dependencies first; everything below
            // rewrites that filled result.
            super.populateResult(session, result, model);
            // Aether's Dependency and Artifact are immutable and their setters return copies, so
            // the list is rebuilt with the changed copies and set back on the result.
            List<Dependency> deps = new ArrayList<>(result.getDependencies().size());
            for (Dependency d : result.getDependencies()) {
                Matcher m = EXACT.matcher(d.getArtifact().getVersion());
                // matches() needs the whole version to be an exact range; plain versions and real
                // ranges are added unchanged.
                deps.add(m.matches() ? d.setArtifact(d.getArtifact().setVersion(m.group(1))) : d);
            }
            result.setDependencies(deps);
            // Only androidx POMs are trusted as a source of constraints, and of their managed
            // entries only androidx targets are recorded.
            if (result.getArtifact().getGroupId().startsWith("androidx.")) {
                for (Dependency c : result.getManagedDependencies()) {
                    Artifact ca = c.getArtifact();
                    if (!ca.getGroupId().startsWith("androidx.")) {
                        continue;
                    }
                    Matcher m = EXACT.matcher(ca.getVersion());
                    // A managed version may be written as an exact range or plainly; a version
                    // that will not parse comes back null and is skipped.
                    Version v = parse(m.matches() ? m.group(1) : ca.getVersion());
                    if (v != null) {
                        // Keeps the higher of two constraints: if one POM asks for activity-ktx
                        // 1.12.0 and another for 1.13.0, the map holds 1.13.0 whichever is read
                        // first.
                        constraints.merge(ca.getGroupId() + ":" + ca.getArtifactId(), v,
                                (x, y) -> x.compareTo(y) >= 0 ? x : y);
                    }
                }
            }
            Artifact a = result.getArtifact();
            // All three must hold: the POM packages an aar, the artifact was requested with the
            // default jar extension, and it has no classifier, so classified artifacts such as
            // sources jars stay as they are.
            if ("aar".equals(model.getPackaging()) && "jar".equals(a.getExtension()) && a.getClassifier().isEmpty()) {
                // The properties are copied into a new map so the original artifact keeps its own;
                // the type becomes aar, and the artifact is kept off the build path and said to
                // carry no bundled dependencies.
                Map<String, String> props = new HashMap<>(a.getProperties());
                props.put(ArtifactProperties.TYPE, "aar");
                props.put(ArtifactProperties.CONSTITUTES_BUILD_PATH, "false");
                props.put(ArtifactProperties.INCLUDES_DEPENDENCIES, "false");
                // Only the extension changes; coordinates, version and any resolved file are
                // carried over, and the classifier stays empty.
                result.setArtifact(new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "aar",
                        a.getVersion(), props, a.getFile()));
            }
        }
    }

    /**
     * Replaces nearest-wins with highest-wins: versions 1.12.0 at depth 1 and 1.13.0 at depth 3
     * resolve to 1.13.0. Equal versions go to the shallower item, and on equal depth the first
     * item seen is kept, because the tie test is strict.
     */
    static final class HighestVersionSelector extends ConflictResolver.VersionSelector {
        @Override
        public void selectVersion(ConflictResolver.ConflictContext context) {
            ConflictResolver.ConflictItem winner = null;
            for (ConflictResolver.ConflictItem item : context.getItems()) {
                if (winner == null) {
                    winner = item;
                    continue;
                }
                int c = item.getNode().getVersion().compareTo(winner.getNode().getVersion());
                if (c > 0 || (c == 0 && item.getDepth() < winner.getDepth())) {
                    winner = item;
                }
            }
            context.setWinner(winner);
        }
    }

    /**
     * Returns null instead of throwing for a string the generic scheme rejects, so callers drop
     * that entry; a new scheme instance is made on each call.
     */
    static Version parse(String v) {
        try {
            return new GenericVersionScheme().parseVersion(v);
        } catch (InvalidVersionSpecificationException e) {
            return null;
        }
    }

    /** Warns about resolved androidx versions lower than a constraint published by another androidx POM. */
    static final class ConstraintReporter implements DependencyGraphTransformer {
        /**
         * Logged under the outer class's name, so these warnings appear in the participant's log
         * category.
         */
        private static final Logger LOG = LoggerFactory.getLogger(AarResolverParticipant.class);
        private final Map<String, Version> constraints;

        ConstraintReporter(Map<String, Version> constraints) {
            this.constraints = constraints;
        }

        @Override
        public DependencyNode transformGraph(DependencyNode node, DependencyGraphTransformationContext context)
                throws RepositoryException {
            // A TreeMap sorts the warnings by groupId:artifactId and keeps one per coordinate; a
            // later node with the same key replaces the earlier message. The graph is returned
            // unchanged.
            Map<String, String> seen = new java.util.TreeMap<>();
            // The visited map uses identity, so each node object is walked once even when it is
            // reached through several parents or a cycle, and distinct nodes are never merged
            // because they look equal.
            walk(node, seen, new java.util.IdentityHashMap<>());
            seen.forEach((ga, msg) -> LOG.warn("[aar-resolver] {} resolved to {}; pin it in <dependencyManagement>", ga, msg));
            return node;
        }

        private void walk(DependencyNode n, Map<String, String> seen, Map<DependencyNode, Boolean> visited) {
            // put returns the old value, so a non-null result means this node was already walked.
            if (visited.put(n, Boolean.TRUE) != null) {
                return;
            }
            Artifact a = n.getArtifact();
            // A node with no artifact, such as a root built from a plain dependency list, or with
            // no version is not checked, but its children still are.
            if (a != null && n.getVersion() != null) {
                Version want = constraints.get(a.getGroupId() + ":" + a.getArtifactId());
                // Example: a constraint of activity-ktx 1.13.0 and a resolved 1.12.0 compare below
                // zero and log "androidx.activity:activity-ktx resolved to 1.12.0 but another
                // androidx POM asks for 1.13.0".
                if (want != null && n.getVersion().compareTo(want) < 0) {
                    seen.put(a.getGroupId() + ":" + a.getArtifactId(), n.getVersion() + " but another androidx POM asks for " + want);
                }
            }
            for (DependencyNode c : n.getChildren()) {
                walk(c, seen, visited);
            }
        }
    }

    /** Looks a dependency up under the other of jar/aar when dependencyManagement has no entry for its own type. */
    static final class TypeAgnosticManager implements DependencyManager {
        private final DependencyManager delegate;

        TypeAgnosticManager(DependencyManager delegate) {
            this.delegate = delegate;
        }

        @Override
        public DependencyManagement manageDependency(Dependency dependency) {
            // The delegate is asked first; the fallback runs only when it has no entry and the
            // artifact is an unclassified jar or aar. Example: compose-bom manages
            // androidx.compose.ui:ui as a jar, so a dependency typed aar misses at first and then
            // finds the BOM version under jar.
            DependencyManagement m = delegate.manageDependency(dependency);
            Artifact a = dependency.getArtifact();
            if (m == null && a.getClassifier().isEmpty()
                    && ("aar".equals(a.getExtension()) || "jar".equals(a.getExtension()))) {
                // The retyped copy is used only for the lookup; the management found is returned
                // for the caller to apply to the original dependency.
                String other = "aar".equals(a.getExtension()) ? "jar" : "aar";
                m = delegate.manageDependency(dependency.setArtifact(new DefaultArtifact(
                        a.getGroupId(), a.getArtifactId(), "", other, a.getVersion(), a.getProperties(), a.getFile())));
            }
            return m;
        }

        @Override
        public DependencyManager deriveChildManager(DependencyCollectionContext context) {
            // Every child manager is wrapped again so the fallback holds at every depth; returning
            // this when the delegate returns itself keeps the wrapper unchanged too.
            DependencyManager child = delegate.deriveChildManager(context);
            return child == delegate ? this : new TypeAgnosticManager(child);
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing follow the delegate, so two wrappers over equal delegates count
            // as the same manager wherever managers are compared or hashed.
            return o instanceof TypeAgnosticManager && delegate.equals(((TypeAgnosticManager) o).delegate);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode() * 31 + 7;
        }
    }
}
