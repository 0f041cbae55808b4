/*
 * Keeps named realizer configurations, each built from a map keyed by Class objects with one slot
 * per recognized key class. addConfiguration turns a property map into a RealizerConfig through
 * createConfiguration and stores it under its name, replacing any entry of the same name.
 * getConfigProperty reads one slot back by class. setNodeRealizer looks a configuration up by
 * name, attaches it to a node and refreshes the node. replaceRealizer gives a node a configuration
 * that is never put into the registry.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerRegistry {
   private final RealizerConfig defaultConfiguration;
   /**
    * Raw HashMap from configuration name to RealizerConfig; a second put with the same name
    * replaces the first.
    */
   Map configurations;
   /**
    * Read-only view over the live key set, so it reflects later additions and removals without
    * being rebuilt.
    */
   Set configurationNames;
   private static final long hashSeed =
         KeySchedule.intern(2275102378876003395L, -7277579188054787771L, null)
            .advance(215847431335642L);

   /**
    * The "DEFAULT" configuration is kept apart from the map, so getConfiguration("DEFAULT") throws
    * unless a configuration with that name was added.
    */
   private NodeRealizerRegistry() {
      long key = hashSeed ^ 0x6970b01abb5dL;
      this.defaultConfiguration = new RealizerConfig("DEFAULT");
      this.configurations = new HashMap();
      this.configurationNames = Collections.unmodifiableSet(this.configurations.keySet());
   }

   /**
    * Returns a fresh empty map for a caller to fill with Class-keyed properties before passing it
    * to addConfiguration.
    */
   public Map newMap() {
      return new HashMap();
   }

   /**
    * Nodes that already hold an older configuration of this name keep it until setNodeRealizer
    * runs again, because that method compares configurations by identity.
    */
   public void addConfiguration(String name, Map properties) {
      RealizerConfig config = createConfiguration(name, properties);
      this.configurations.put(name, config);
   }

   // Returns the part of the named configuration that belongs to the given type, or null.
   public Object getConfigProperty(String name, Class type) {
      long key = hashSeed ^ 0x7304c8d45b58L;
      RealizerConfig config = (RealizerConfig)this.configurations.get(name);
      if(config == null) {
         return null;
      }

      // Each test uses ==, so only the exact key class matches; for example, passing AnchorResolver.class
      // yields anchorResolver, while a subclass's Class object falls through to null.
      if(type == AA.class) {
         return config.nodeShape;
      }

      if(type == CR.class) {
         return config.edgeLabel;
      }

      if(type == C7.class) {
         return config.portStyle;
      }

      if(type == Dh.class) {
         return config.nodeStyle;
      }

      if(type == iL.class) {
         return config.nodeLabelModel;
      }

      if(type == Dk.class) {
         return config.edgeStyle;
      }

      if(type == TD.class) {
         return config.arrowStyle;
      }

      if(type == Nz.class) {
         return config.selectionModel;
      }

      if(type == NS.class) {
         return config.nodePort;
      }

      if(type == Aw.class) {
         return config.labelStyle;
      }

      if(type == Cy.class) {
         return config.edgeArrows;
      }

      if(type == r.m.w.E.class) {
         return config.paintStyle;
      }

      if(type == AnchorResolver.class) {
         return config.anchorResolver;
      }

      if(type == NodeDecorator.class) {
         return config.nodeDecorator;
      }

      if(type == i8.class) {
         return config.edgeDecorator;
      }

      if(type == fS.class) {
         return config.edgePort;
      }

      if(type == Qv.class) {
         return config.nodeBorder;
      }

      // An unknown class, an unset slot and an unknown name all give null, so callers cannot tell
      // them apart.
      return null;
   }

   RealizerConfig getDefaultConfiguration() {
      return this.defaultConfiguration;
   }

   /**
    * Unlike getConfigProperty, a missing name is an error here, reported as an
    * IllegalArgumentException that quotes the name.
    */
   RealizerConfig getConfiguration(String name) {
      long key = hashSeed ^ 0x7df7ee102b09L;
      RealizerConfig config = (RealizerConfig)this.configurations.get(name);

      try {
         if(config == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }

      return config;
   }

   /**
    * An unknown name throws before the node is touched; the identity check skips the refresh when
    * the node already holds this exact configuration.
    */
   public void setNodeRealizer(GenericNodeRealizer node, String name) {
      RealizerConfig config = this.getConfiguration(name);

      try {
         if(node.configuration != config) {
            node.configuration = config;
            refreshNode(node);
         }

      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   public Set getConfigurationNames() {
      return this.configurationNames;
   }

   public void removeConfiguration(String name) {
      this.configurations.remove(name);
   }

   /**
    * Order matters: the decorator configures the node first, then the node is told its
    * configuration changed, then it is invalidated. A null decorator is skipped.
    */
   static void refreshNode(GenericNodeRealizer node) {
      NodeDecorator decorator = node.configuration.nodeDecorator;

      try {
         if(decorator != null) {
            decorator.configure(node);
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }

      node.configurationChanged();
      node.invalidate();
   }

   /**
    * The new configuration is private to this node; the name only labels it and is not registered.
    */
   static void replaceRealizer(GenericNodeRealizer node, String name, Map properties) {
      node.configuration = createConfiguration(name, properties);
      refreshNode(node);
   }

   /**
    * Keys absent from the map leave their slots null. A value of the wrong type fails with
    * ClassCastException at its cast, and a null map fails on the first get.
    */
   private static RealizerConfig createConfiguration(String name, Map properties) {
      long key = hashSeed ^ 0x774959232c5bL;
      RealizerConfig config = new RealizerConfig(name);
      config.nodeShape = (AA)properties.get(AA.class);
      config.edgeLabel = (CR)properties.get(CR.class);
      config.portStyle = (C7)properties.get(C7.class);
      config.nodeStyle = (Dh)properties.get(Dh.class);
      config.nodeLabelModel = (iL)properties.get(iL.class);
      config.edgeStyle = (Dk)properties.get(Dk.class);
      config.arrowStyle = (TD)properties.get(TD.class);
      config.selectionModel = (Nz)properties.get(Nz.class);
      config.nodePort = (NS)properties.get(NS.class);
      config.labelStyle = (Aw)properties.get(Aw.class);
      config.edgeArrows = (Cy)properties.get(Cy.class);
      config.paintStyle = (r.m.w.E)properties.get(r.m.w.E.class);
      config.anchorResolver = (AnchorResolver)properties.get(AnchorResolver.class);
      config.nodeDecorator = (NodeDecorator)properties.get(NodeDecorator.class);
      config.edgeDecorator = (i8)properties.get(i8.class);
      config.edgePort = (fS)properties.get(fS.class);
      config.nodeBorder = (Qv)properties.get(Qv.class);
      return config;
   }

   /**
    * The holder argument is ignored; this is the only way to build an instance, since the
    * no-argument constructor is private.
    */
   NodeRealizerRegistry(PathHolder holder) {
      this();
   }
}
