package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.api.model.internal.ContextHelper;
import lorlara.tresos.datamodel2.asc.adapter.AbstractReferrableAdapter;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.asc.utility.internal.AutosarNodeInternal;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.options.Options;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.ModelMergeManager;
import lorlara.tresos.tresosdb.api.internal.merge.NGModelMergeFactory;
import lorlara.tresos.tresosdb.api.internal.merge.TDBModelMergeFactory;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class represents access to data of the Autosar Meta Model
 */
public class DataModelAccess {

    /**
     * Defines different merge algorithms of the TresosDB framework
     */
    public enum MergeAlgorithm {
        /**
         * Each constant carries the merger id that the String-based merge overload passes to
         * ModelMergeManager.
         */
        LEGACY(TDBModelMergeFactory.ID),
        SPLITABLE(NGModelMergeFactory.ID);

        private String m_mergerId;

        private MergeAlgorithm(String mergerId) {
            m_mergerId = mergerId;
        }

        /**
         * @return Returns the mergerId.
         */
        @Deprecated
        public String getMergerId() {
            return m_mergerId;
        }
    }

    @Deprecated
    public static final String ID_SYSTEM_MODEL = "SystemModel";

    /**
     * Computed during class initialization by calling the factory singleton. PATH_SYSTEM_MODEL
     * below reads this field, so it must stay declared before that line.
     */
    @Deprecated
    public static final String NAME_SYSTEM_MODEL= getSystemNodeName(TresosDBFactory.getInstance());

    @Deprecated
    public static final String PATH_SYSTEM_MODEL= "/AUTOSAR/" + NAME_SYSTEM_MODEL;

    /**
     * Schema independent version of ID_SYSTEM_MODEL
     */
    @Deprecated
    public static final String ID_SYSTEM_MODEL2 = "SystemModel2";

    /**
     * Schema independent version of NAME_SYSTEM_MODEL
     */
    @Deprecated
    public static final String NAME_SYSTEM_MODEL2= getSystemNodeName(lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance());

    /**
     * Schema independent version of PATH_SYSTEM_MODEL
     */
    @Deprecated
    public static final String PATH_SYSTEM_MODEL2= "/AUTOSAR/" + NAME_SYSTEM_MODEL2;


    /**
     * The name is the model type plus "Model". For example, a model type "System" gives
     * "SystemModel".
     */
    public static String getSystemNodeName(ITresosDBFactory tresosDBFactory) {
        return tresosDBFactory.getModelType() + "Model";
    }

    /**
     * Builds the path of the system node under "/AUTOSAR/", using the same name rule as
     * getSystemNodeName.
     */
    public String getSystemNodePath(ITresosDBFactory tresosDBFactory) {
        return "/AUTOSAR/" + getSystemNodeName(tresosDBFactory);
    }

    /**
     * Returns a list of roots stored in the DCtxt specified by ctxt
     *
     * @param ctxt
     * @return the list of roots
     * @throws TresosDBException
     */
    public static List<IEntity> getRootsFromAutosarModel(DCtxt ctxt) throws TresosDBException {
        return getRootsFromAutosarModel(null, ctxt, null);
    }

    /**
     * Searches for the root of the given type stored in the DCtxt specified by ctxt
     *
     * @param type
     * @param ctxt
     * @return the root or <code>null</code> if there is not exactly one matching root
     * @throws TresosDBException
     */
    public static <T extends IEntity> T getRootFromAutosarModel(Class<T> type, DCtxt ctxt) throws TresosDBException {
        return getRootFromAutosarModel(type, ctxt, null);
    }

    /**
     * Searches for the root of the given type and name stored in the DCtxt specified by ctxt
     * If name is <code>null</code> the name is not checked.
     *
     * @param type
     * @param ctxt
     * @param name
     * @return the root or <code>null</code> if there is not exactly one matching root
     * @throws TresosDBException
     */
    public static <T extends IEntity> T getRootFromAutosarModel(Class<T> type, DCtxt ctxt, String name) throws TresosDBException {
        // Only this public overload requires a type. The private overload treats a null type as
        // "no type filter".
        Assert.assertNotNull("type", type);

        List<IEntity> roots = getRootsFromAutosarModel(type, ctxt, name);
        // A null result covers both no matching root and more than one matching root.
        if (roots.size() != 1) {
            return null;
        }
        return type.cast(roots.get(0));
    }

    /**
     * A null type or a null name disables that filter. Children that are not ClassDataNodes are
     * skipped. Matches are returned in the order of the AUTOSAR root's children.
     */
    private static List<IEntity> getRootsFromAutosarModel(Class<? extends IEntity> type, DCtxt ctxt, String name) throws TresosDBException {
        Assert.assertNotNull("ctxt", ctxt);

        List<IEntity> result = new ArrayList<IEntity>();
        // With logErrors set, a missing root goes through error(). Depending on the global
        // Options, error() may throw, or it may return so that an empty list comes back.
        INode autosarRootNode = getAutosarRootNodeFromCtxt(ctxt, false /*create*/, true /*logErrors*/);
        if (autosarRootNode == null) {
            return result;
        }
        for (INode child : autosarRootNode.getChilds()) {
            if (!(child instanceof ClassDataNode)) {
                continue;
            }
            IClassEntity entity = ((ClassDataNode) child).getEntity();
            if (type != null && !type.isInstance(entity)) {
                continue;
            }
            if (name != null && !name.equals(child.getName())) {
                continue;
            }
            result.add((IEntity) entity);
        }

        return result;
    }

    /**
     * Forces noSchema on the caller's context for the lookup only. The finally block restores the
     * previous value even when error() throws. With create set, a missing AUTOSAR root node is
     * created instead of reported.
     */
    private static INode getAutosarRootNodeFromCtxt(DCtxt ctxt, boolean create, boolean logErrors) throws TresosDBException {
        boolean optNoSchemaBefore = ctxt.opt.getNoSchema();
        ctxt.opt.setNoSchema(true);
        try {
            INode node = ContextHelper.getNode(ctxt);
            if (node == null) {
                if (logErrors) {
                    error("Invalid DCtxt: Cannot determine node");
                }
                return null;
            }
            DataModel model = node.getDataModel();
            if (model == null) {
                if (logErrors) {
                    error("Invalid DCtxt: Cannot determine DataModel");
                }
                return null;
            }
            // The status starts as OK, so any change made by AutosarNodeInternal.get marks the
            // lookup as failed.
            OperationStatus status = OperationStatus.getOkStatus();
            INode autosarRootNode = AutosarNodeInternal.get(model, create, status);
            if (status.isOk()) {
                return autosarRootNode;
            }

            if (logErrors) {
                error("Invalid Model: Cannot find AUTOSAR root node: " + status.getMessage(false));
            }
            return null;
        } finally {
            ctxt.opt.setNoSchema(optNoSchemaBefore);
        }
    }

    /**
     * Gets the TresosDB entity referenced by the given DCtxt. If the DCtxt references a non-entity
     * object, null is returned.
     *
     * @param ctxt
     * @return the entity or null
     * @throws TresosDBException
     */
    public static IEntity getEntity(DCtxt ctxt) throws TresosDBException {
        Assert.assertNotNull("ctxt", ctxt);
        // Same save, force and restore of noSchema as in getAutosarRootNodeFromCtxt, so the
        // caller's option is unchanged afterwards.
        boolean optNoSchemaBefore = ctxt.opt.getNoSchema();
        ctxt.opt.setNoSchema(true);
        try {
            INode node = ContextHelper.getNode(ctxt);
            if (!(node instanceof ClassDataNode)) {
                return null;
            }
            IClassEntity entity = ((ClassDataNode) node).getEntity();
            // A class node whose entity is not an IEntity yields null rather than a
            // ClassCastException.
            return (IEntity) (entity instanceof IEntity ? entity : null);
        } finally {
            ctxt.opt.setNoSchema(optNoSchemaBefore);
        }
    }

    /**
     * Gets the TresosDB entity referenced by the given reference DCtxt. If the DCtxt references a non-entity
     * object, null is returned.
     *
     * @param ctxt a reference context
     * @return the entity or null
     * @throws TresosDBException
     */
    public static IEntity getReferencedEntity(DCtxt ctxt) throws TresosDBException {
        // ctxt is used without a null check. The reference assertion sits inside the try, so
        // noSchema is restored even when the assertion fails.
        boolean optNoSchemaBefore = ctxt.opt.getNoSchema();
        ctxt.opt.setNoSchema(true);
        try {
            Assert.assertTrue("ctxt must be a reference", ctxt.ref.isRef());
            DCtxt refCtxt = ctxt.get();
            // A null target means the reference does not resolve, and null is returned.
            DCtxt referencedCtxt = refCtxt.ref.getRef();
            if (referencedCtxt == null) {
                return null;
            }
            INode node = ContextHelper.getNode(referencedCtxt);
            if (!(node instanceof ClassDataNode)) {
                return null;
            }
            IClassEntity entity = ((ClassDataNode) node).getEntity();
            return (IEntity) (entity instanceof IEntity ? entity : null);
        } finally {
            ctxt.opt.setNoSchema(optNoSchemaBefore);
        }
    }

    /**
     * Returns the path value of the given entity according to the given
     * schema.
     *
     * @param entity
     * @param pathSchema the schema
     * @return the path or <code>null</code> if entity is not a class data node entity
     * @throws TresosDBException
     */
    public static String getPath(IEntity entity, String pathSchema) throws TresosDBException {
        // Also covers a null entity, because instanceof is false for null.
        if (!(entity instanceof IClassEntity)) {
            return null;
        }
        try {
            return ((IClassEntity) entity).modelGetNode().getPathOfNode(pathSchema);
        } catch (InvalidOperationException e) {
            // Error code 7 is used for lookup failures throughout this class.
            throw new TresosDBException(TresosDBException.CODE_MODEL, "Cannot determine path: " + e.getMessage(), e);
        }
    }

    /**
     * Returns the ASPath value of the given entity without the leading ASPath:
     *
     * @param entity
     * @return the ASPath or <code>null</code> if entity is not a class data node entity
     * @throws TresosDBException
     */
    public static String getASPath(IEntity entity) throws TresosDBException {
        String path = getPath(entity, "ASPath");
        if (path == null) {
            return null;
        }
        // Strips the schema prefix, so "ASPath:/Foo/Bar" becomes "/Foo/Bar".
        return PathPointer.getWithoutType(path);
    }

    /**
     * Retrieves an entity by the given path relative to the given entity
     * If the path leads to no entity, <code>null</code> is returned; if it
     * leads to multiple entities, the first one is returned.
     * The path HAS TO include the schema identifier, e.g. "ASPath:/Foo/Bar"
     *
     * @param root the root of the path
     * @param path the path including the schema identifier
     * @return the entity or <code>null</code>
     * @throws TresosDBException
     */
    public static IEntity getEntityByPath(IEntity root, String path) throws TresosDBException {
        // "First" follows the order of the pointers returned by getNodesByPath.
        List<IEntity> entities = getEntitiesByPath(root, path);
        if (entities.isEmpty()) {
            return null;
        }
        return entities.get(0);
    }

    /**
     * Retrieves entities by the given path relative to the given entity
     * The path HAS TO include the schema identifier, e.g. "ASPath:/Foo/Bar"
     *
     * @param root the root of the path
     * @param path the path including the schema identifier
     * @return the unmodifiable list of entities
     * @throws TresosDBException
     */
    public static List<IEntity> getEntitiesByPath(IEntity root, String path)
            throws TresosDBException {
        try {
            // root must be an IClassEntity, otherwise the cast throws ClassCastException. The
            // lookup resolves in the SYSTEM target model.
            PathPointer[] pointers = ((IClassEntity) root).modelGetNode().getNodesByPath(path, PathPointer.TargetModel.SYSTEM);
            // Both null and empty lookups return the shared immutable empty list.
            if (pointers == null || pointers.length == 0) {
                return Collections.emptyList();
            }
            List<IEntity> ret = new ArrayList<>(pointers.length);
            for (PathPointer pathPointer : pointers) {
                INode node = pathPointer.getNodeAsINode();
                // Pointers to non-class nodes, or to entities that are not IEntity, are dropped.
                // The result can therefore be shorter than the pointer array.
                if (!(node instanceof ClassDataNode)) {
                    continue;
                }
                IClassEntity entity = ((ClassDataNode) node).getEntity();
                if (entity instanceof IEntity) {
                    ret.add((IEntity) entity);
                }
            }
            return Collections.unmodifiableList(ret);
        } catch (InvalidOperationException e) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "Failed to retrieve entities by path: " + e.getMessage(), e);
        }
    }

    /**
     * Gets the TresosDBEntity with the given short name, which is
     * a child of the given TresosDBEntity.
     *
     * @param entity
     * @param childsShortName
     * @return The childEntity or null, if no childEntity with the given
     * short name exist
     */
    public static IEntity getShortNameChildEntity(IEntity entity, String childsShortName) {
        // entity must be an IClassEntity; the cast is unchecked.
        final ClassDataNode node = ((IClassEntity) entity).modelGetNode();
        AbstractReferrableAdapter adapter = node.getAdapter(AbstractReferrableAdapter.class);
        // Nodes without a referrable adapter cannot have short-named children, so null is
        // returned.
        if (adapter == null) {
            return null;
        }
        INode child;
        try {
            // A failed lookup is reported as null, not as an exception.
            child = adapter.getChildByShortName(childsShortName, 0, PathPointer.TargetModel.SYSTEM);
        } catch (InvalidOperationException ex) {
            return null;
        }
        if (!(child instanceof ClassDataNode)) {
            return null;
        }
        return (IEntity) ((ClassDataNode)child).getEntity();
    }

    /**
     * Retrieve an entity by the given ASPath relative to the given entity
     * @param root the root of the path
     * @param path the ASPath to retrieve
     * @return the entity or <code>null</code>
     * @throws TresosDBException
     */
    public static IEntity getEntityByASPath(IEntity root, String path) throws TresosDBException {
        // The path is expected without a schema and with its leading slash. For example,
        // "/Foo/Bar" is looked up as "ASPath:/Foo/Bar".
        return getEntityByPath(root, "ASPath:" + path); //$NON-NLS-1$
    }

    /**
     * Retrieve an entity of type entityClass by the given ASPath relative to the given entity
     * @param root the root of the path
     * @param entityClass the entity class of the requested entity
     * @param path the ASPath to retrieve
     * @return the entity or <code>null</code>
     */
    @SuppressWarnings("unchecked")
    public static <T extends IEntity> T getEntityByASPath(IEntity root, Class<T> entityClass, String path) {
      // This overload does not resolve the path. It collects every entity of entityClass under
      // root and compares AS paths exactly. The first match in traversal order wins, and the cost
      // grows with model size.
      if (path == null) {
        return null;
      }
      final Set<IEntity> entities = getEntitiesByType(root, entityClass);
      for (IEntity entity : entities) {
        if (entity instanceof IIdentifiableClassEntity) {
          if (path.equals(((IIdentifiableClassEntity) entity).modelGetAsPath())) {
              return (T) entity;
          }
        }
      }
      return null;
    }

    /**
     * This method returns all instances of type ifc in the model of root
     * reachable through the model tree. Only children of entities whose type
     * is one of the parent types of ifc are searched.
     * @param root
     * @param ifc
     * @return Set of instances
     */
    public static Set<IEntity> getEntitiesByType(IEntity root, Class<? extends IEntity> ifc) {
      // LinkedHashSet drops duplicates and keeps discovery order, which getEntityByASPath relies
      // on to pick the first match.
      final Set<IEntity> result = new LinkedHashSet<IEntity>();
      // A null class means the factory does not know the interface, and the result is an empty
      // set.
      final Class<? extends IEntity> c = root.dbGetFactory().getClassOfInterface(ifc);
      if (c == null) {
        // found unknown type
        return result;
      }
      List<Class<? extends IEntity>> parentTypes;
      try {
          // getParentTypes is invoked with a null target, so it must be a static, parameterless
          // method on the implementing class. Any reflective failure is logged and gives an empty
          // result.
          final Method method = c.getMethod("getParentTypes", (Class[])null);
          parentTypes = (List<Class<? extends IEntity>>) method.invoke(null, (Object[])null);
      } catch (Exception ex) {
        ErrorLog.INSTANCE.log(ex);
        // corrupted entity class
        return result;
      }

      // The traversal starts with root itself, so root is included when it matches ifc.
      List<IClassEntity> childs = new ArrayList<IClassEntity>(1);
      childs.add((IClassEntity)root);
      getChildInstances(ifc, result, childs, parentTypes);
      return result;
    }

    /**
     * Retrieves the child elements of the specified entity
     * @param root the entity to retrieve the child elements of
     * @param recursive if true the method will also retrieve the child elements of the child elements recursively
     * @return the list of child elements
     */
    public static List<IEntity> getChildEntities(IEntity root, boolean recursive) {
      final List<IEntity> result = new ArrayList<IEntity>();
      // Children only, never root itself. With recursive set, the order is depth-first pre-order.
      getChildInstances(result, (IClassEntity)root, recursive);
      return result;
    }

    /**
     * Whether this logs, throws, both or neither depends on the global Options. Callers must
     * therefore handle a normal return, which is why they return null or stop afterwards.
     */
    private static void error(String message) throws TresosDBException {
        if (Options.getLogErrors()) {
            ErrorLog.INSTANCE.log(new TresosDBException(TresosDBException.CODE_MODEL, message));
        }
        if (Options.getThrowExceptions()) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, message);
        }
    }

    /**
     * Merges the specified sourceEntity into the model specified by ctxt using the
     * legacy merge algorithm.
     *
     * @param ctxt specifies the target model
     * @param sourceEntity the entity to merge
     * @param name the name of the target root
     * @param flags options of the merge
     * @param monitor
     * @param status
     */
    public static void merge(DCtxt ctxt, IEntity sourceEntity, String name, IMergeOptions flags, IProgressMonitor monitor, APIOperationStatus status)
            throws TresosDBException {
        // This overload always uses the LEGACY algorithm.
        merge(ctxt, sourceEntity, name, MergeAlgorithm.LEGACY, flags, monitor, status);
    }

    public static void merge(DCtxt ctxt, IEntity sourceEntity, String name, MergeAlgorithm mergeAlgorithm, IMergeOptions options, IProgressMonitor monitor, APIOperationStatus status) throws TresosDBException {
        merge(ctxt, sourceEntity, name, mergeAlgorithm.getMergerId(), options, monitor, status);
    }

    /**
     * Merges the specified sourceEntity into the root of the same type and name in the model
     * specified by ctxt. If no such root exists, a new one is created first.
     * After a successful merge the target root is verified.
     */
    @Deprecated
    public static void merge(DCtxt ctxt, IEntity sourceEntity, String name, String mergerId, IMergeOptions options, IProgressMonitor monitor, APIOperationStatus status) throws TresosDBException {
        // The target is the single root with the source's class type and the given name. If there
        // is none, or there are several, a fresh root is created below.
        IEntity targetEntity = getRootFromAutosarModel(sourceEntity.getClassType(), ctxt, name);
        ITresosDBFactory f;
        if (targetEntity == null) {
            f = sourceEntity.dbGetFactory();
            // The new root comes from the source's factory. It is named and inserted into the
            // model before the merge, so the merge writes into a node that is already attached.
            TresosDB tresosDB = TresosDB.newTresosDB(f);
            targetEntity = tresosDB.load(sourceEntity.getClassType());
            setRootOfAutosarModel(targetEntity, name, ctxt);
        } else {
            f = targetEntity.dbGetFactory();
        }
        ModelMergeManager
            .getInstance()
            .startMerge(
                    mergerId,
                    Collections.singletonList((IClassEntity) sourceEntity),
                    (IClassEntity) targetEntity, options, monitor,
                    false, status);
        // Verification runs only after a successful merge. Skipping it on failure leaves the
        // target root in the model.
        if (!status.isOk()) {
            return;
        }
        verify(targetEntity, status);
    }

    /**
     * Detaches the entity's node from its parent. A node without a parent is left alone.
     */
    private static void removeAutosarNode(IEntity rootEntity, OperationStatus status) {
        INode autosarNode = ((IClassEntity) rootEntity).modelGetNode();
        INode parentNode = autosarNode.getParent();
        if (parentNode != null) {
            parentNode.removeChild(autosarNode, status);
        }
    }

    /**
     * Replaces the root of the entity's type with the given name in the model referenced
     * in ctxt by the given entity, and verifies it.
     *
     * @param ctxt
     * @param entity
     * @param name
     * @param monitor
     * @param status
     */
    public static void substitute(DCtxt ctxt, IEntity entity, String name, IProgressMonitor monitor,
            APIOperationStatus status) {
        Assert.assertNotNull("ctxt", ctxt);
        Assert.assertType("entity", entity, IClassEntity.class);
        Assert.assertNotNull("name", name);

        // If no root of that name exists, remove does nothing and the status stays OK, so
        // substitute then acts as a plain insert.
        remove(ctxt, entity.getClassType(), name, monitor, status);
        if (!status.isOk()) {
            return;
        }

        // create is set, so a missing AUTOSAR root node is created here rather than reported.
        INode autosarRootNode = getAutosarRootNodeFromCtxt(ctxt, true /*create*/, true /*logErrors*/);

        IClassEntity classEntity = (IClassEntity) entity;
        // The name is set before insertion so that the node is added under the requested name.
        classEntity.modelSetName(name);
        autosarRootNode.addChild(classEntity.modelGetNode(), status);
        if (!status.isOk()) {
            // Error code 9 is used for insertion failures, both here and in setRootOfAutosarModel.
            throw new TresosDBException(TresosDBException.CODE_MERGE, "Could not insert entity into data model:" + status.getMessage(true));
        }
        verify(entity, status);
    }

    /**
     * This is a no-op unless the factory implements IVerifyTresosDBFactory and returns a non-null
     * verifier. Verification is recursive. On failure the node is removed using a separate status,
     * so removal problems do not overwrite the verification result.
     */
    private static void verify(IEntity entity, APIOperationStatus status) {
        if (entity.dbGetFactory() instanceof IVerifyTresosDBFactory) {
            IVerifier verifier = ((IVerifyTresosDBFactory)entity.dbGetFactory()).getVerifier();
            if (verifier != null) {
                entity.verify(verifier, true, status);
                if (!status.isOk()) {
                    // verification failed, so the node is removed from the model again
                    removeAutosarNode(entity, OperationStatus.getOkStatus());
                }
            }
        }
    }

    /**
     * Removes the entity of given type and name from the model, referenced
     * in ctxt.
     *
     * @param ctxt
     * @param type
     * @param name
     * @param monitor
     * @param status
     */
    public static void remove(DCtxt ctxt, Class<? extends IEntity> type, String name, IProgressMonitor monitor,
            APIOperationStatus status) {
        Assert.assertNotNull("ctxt", ctxt);
        Assert.assertNotNull("type", type);
        Assert.assertNotNull("name", name);

        // logErrors is off, so a missing AUTOSAR root counts as "nothing to remove" and stays
        // silent.
        INode autosarRootNode = getAutosarRootNodeFromCtxt(ctxt, false /*create*/, false /*logErrors*/);
        if (autosarRootNode == null) {
            return; // means: node doesnt exist -- nothing to remove
        }

        // Iterates over a copy because removeChild changes the children list.
        for (INode child : new ArrayList<INode>(autosarRootNode.getChilds())) {
            // Only the first child with this name is examined. A non-class node or a type mismatch
            // stops the removal without checking later children.
            if (child.getName().equals(name)) {
                if (!(child instanceof ClassDataNode)) {
                    error("Cannot remove: Named child is not a ClassDataNode");
                    return;
                }
                IClassEntity nodeEntity = ((ClassDataNode) child).getEntity();
                if (!type.isInstance(nodeEntity)) {
                    error("Cannot remove: Named child does not match given type");
                    return;
                }
                autosarRootNode.removeChild(child, status);
                return;
            }
        }
    }

    /**
     * Sets the root of an Autosar model
     * @param entity the new root element
     * @param modelName the model name
     * @param ctxt the root context - will hold the created root element
     * @throws TresosDBException
     */
    public static void setRootOfAutosarModel(IEntity entity, String modelName, DCtxt ctxt) throws TresosDBException {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotNull("modelName", modelName);
        Assert.assertNotNull("ctxt", ctxt);

        // Creates the AUTOSAR root node if it is missing.
        INode autosarRootNode = getAutosarRootNodeFromCtxt(ctxt, true /*create*/, true /*logErrors*/);
        IClassEntity classEntity = (IClassEntity) entity;
        classEntity.modelSetName(modelName);
        // Uses a local status. Failure is reported only through the exception, never through a
        // caller's status.
        OperationStatus status = OperationStatus.getOkStatus();
        autosarRootNode.addChild(classEntity.modelGetNode(), status);
        if (!status.isOk()) {
            throw new TresosDBException(TresosDBException.CODE_MERGE, "Could not insert entity into data model:" + status.getErrorMessage(true));
        }
    }

    /**
     * Descends only into entities assignable to one of the parent types, which prunes subtrees
     * that cannot contain ifc. A matching entity is still descended into if it is also a parent
     * type.
     */
    private static void getChildInstances(Class<? extends IEntity> ifc, Set<IEntity> instances,
            List<IClassEntity> childs, List<Class<? extends IEntity>> parentTypes) {
      for (IClassEntity childCE : childs) {
        final IEntity child = (IEntity) childCE;
        final Class<? extends IEntity> childClass = (Class<? extends IEntity>) child.getClass();
        if (ifc.isAssignableFrom(childClass)) {
            instances.add(child);
        }
        for (Class<? extends IEntity> parentType : parentTypes) {
            if (parentType.isAssignableFrom(childClass)) {
                getChildInstances(ifc, instances, childCE.modelGetChilds(), parentTypes);
                // Stops after the first matching parent type so that a subtree is never visited
                // twice.
                break;
            }
        }
      }
    }

    /**
     * Adds each child before its descendants (depth-first pre-order).
     */
    private static void getChildInstances(List<IEntity> instances, IClassEntity element, boolean recursive) {
      for (IClassEntity childCE : element.modelGetChilds()) {
        instances.add((IEntity) childCE);
        if (recursive) {
            getChildInstances(instances, childCE, recursive);
        }
      }
    }

}
