package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    private ISwcInternalBehavior m_swcInternalBehavior = null;

    /**
     * Null until the first load; dbLoadArgument always leaves it non-null.
     */
    private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;

    /**
     * Returns the list of parent types for all instances of this model
     * element.
     * 
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class });
    }

    // SwcInternalBehavior
    protected void dbLoadSwcInternalBehavior(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = database.getPersistentEntityCache();
        synchronized (database) {
            // check if entity contains all necessary data
            if (!recurse && cache.isLoaded(dbGetType(), 16)) {
                return;
            }

            // The same attribute list builds the query and is handed to the loader, so both must
            // stay in step.
            final List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart" });

            // load vars from data base using a PreparedStatement and a cache of the statements
            PreparedStatement query = database.getPreparedStatement("RunnableEntity_dbLoadSwcInternalBehavior");
            try {

                // create query if query is null
                if (query == null) {
                    query = database.createPreparedStatement("RunnableEntity_dbLoadSwcInternalBehavior", database.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "CMN2_ExecutableEntity", "ID",
                            "SwcInternalBehavior_Runnable_ID", dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
                }

                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);

                // Reset first so that, if this entity is absent from the result, it ends with no
                // behavior instead of a stale one.
                m_swcInternalBehavior = null;

                boolean isDbClassLoadRunnableEntity = false;

                // One query returns the pairs for every RunnableEntity of this type, so each
                // cached instance gets its own behavior here, not just this one.
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {

                    long id = referencedId.getFirst().longValue();
                    IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                    // search again if element is not cached
                    if (other == null && isDbClassLoadRunnableEntity == false) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof RunnableEntity) {
                        ((RunnableEntity) other).m_swcInternalBehavior = referencedId.getLast();
                    }
                }

            } catch (TresosDBException e) {
                // The error is queued, not thrown, and the loaded flag is not set, so a later call
                // runs the query again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

            // set status to loaded
            cache.setLoaded(dbGetType(), 16);

            // invalide SN cache
            clearShortNameCache();
        }
    }

    /**
     * Nothing is written when no behavior is set, so an existing link in the database is left as
     * it is.
     */
    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_swcInternalBehavior == null) {
            return;
        }

        dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
    }

    /**
     * Replaces all arguments: the current ones are removed, then the new ones added. A null set
     * only clears.
     */
    protected void setArguments_(Set<IRunnableEntityArgument> arguments) {
        Set<? extends IRunnableEntityArgument> entities = getArguments();
        if (entities != null) {
            for (IRunnableEntityArgument entity : entities) {
                removeArgument(entity);
            }
        }
        if (arguments != null) {
            for (IRunnableEntityArgument entity : arguments) {
                addArgument(entity);
            }
        }

    }

    /**
     * The cast goes through Object because the field is declared with the interface type. The live
     * set is returned, not a copy.
     */
    protected LinkedHashSet<RunnableEntityArgument> getArguments_() {
        dbLoadArgument(false);
        return (LinkedHashSet<RunnableEntityArgument>) (Object) m_arguments;
    }

    /**
     * This does not add to m_arguments itself; the link is made through the argument's
     * nonRecursiveSetRunnableEntity. An argument already in the set is a no-op.
     */
    public void addArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            return;
        }
        checkAddArgument(argument);
        ((RunnableEntityArgument) argument).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * Only this side of the link is updated: no checks run, and the argument's own parent is left
     * as it is.
     */
    public void nonRecursiveAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
        dbLoadArgument(false);
        m_arguments.add(argument);
        dbSetArgument(argument);

        // invalidate shortname cache
        clearShortNameCache();
    }

    /**
     * Rejects an argument that belongs to a TresosDB but has no parent, or one from a different
     * TresosDB. Short-name clashes are checked for identifiable arguments. A null argument passes
     * unchecked.
     */
    private void checkAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
        if (argument == null) {
            return;
        }

        // Common Checks
        IClassEntity parent = ((IClassEntity) argument).modelGetParent();
        if (argument.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null && dbGetTresosDB() != argument.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (argument instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) argument);
        }
    }

    /**
     * Unlike nonRecursiveRemoveArgument, this also clears the argument's parent. An argument not
     * in the set is ignored.
     */
    public void removeArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            m_arguments.remove(argument);
            // reset parent
            argument.setRunnableEntity(null);
            dbUnsetArgument(argument);

            // invalid shortname cache
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveArgument(IRunnableEntityArgument argument) throws TresosDBException {
        Assert.assertNotNull("argument", argument);
        dbLoadArgument(false);
        if (m_arguments.contains(argument)) {
            m_arguments.remove(argument);
            dbUnsetArgument(argument);

            // invalid shortname cache
            clearShortNameCache();
        }
    }

    /**
     * Unsets all contained elements from the table.
     * 
     * @throws TresosDBException
     *             On some errors.
     */
    protected void unsetAllArgument() throws TresosDBException {
        dbLoadArgument(false);
        if (m_arguments == null) {
            return;
        }
        // The loop iterates over a copy, so the set can change inside the loop without breaking
        // iteration.
        for (IRunnableEntityArgument argument : new ArrayList<IRunnableEntityArgument>(m_arguments)) {
            argument.setRunnableEntity(null);
            dbUnsetArgument(argument);
        }
        m_arguments.clear();

        // invalid shortname cache
        clearShortNameCache();
    }

    public Set<? extends IRunnableEntityArgument> getArguments() throws TresosDBException {
        dbLoadArgument(false);
        // A read-only view backed by the live set, so later additions and removals show through
        // it.
        return Collections.unmodifiableSet(m_arguments);
    }

    /**
     * Always true: a runnable entity may have no arguments.
     */
    public boolean isArgumentOptional() {
        return true;
    }

    private void dbSetArgument(IRunnableEntityArgument argument) throws TresosDBException {
        dbSetArgument(argument, 3);
    }

    /**
     * Arguments whose foreign-key column already holds this entity's id. dbSetArgument skips the
     * update for members, dbUnsetArgument only clears the column for members, and dbLoadArgument
     * adds every argument it reads, since those rows are already linked.
     */
    private HashSet<IRunnableEntityArgument> m_dbIsSetArguments = new HashSet<IRunnableEntityArgument>(4);

    private void dbSetArgument(IRunnableEntityArgument argument, int ref) throws TresosDBException {

        // check if model element is persistent
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
        synchronized (database) {

            // save the argument first if it is new, or again when ref is 2
            if (!argument.dbIsPersistent()) {
                ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
            } else {
                // dbIsPersistent
                if (ref == 2) {
                    ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
                }
            }

            // The save above still runs for an argument that is already linked; only the link
            // update is skipped.
            if (m_dbIsSetArguments.contains(argument)) {
                return;
            }

            long otherId = argument.dbGetId();

            PreparedStatement query = database.getPreparedStatement("RunnableEntity_dbSetArgument");
            try {
                // query does not exists yet, create new one
                if (query == null) {
                    query = database.createPreparedStatement("RunnableEntity_dbSetArgument", database.createUpdateRow("SWC2_RunnableEntityArgument", "ID", null,
                            new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
                }
                // Parameter 1 takes this entity's id and parameter 2 the argument's row id.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetArguments.add(argument);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * The column is cleared only when both sides are persistent and the link is recorded as
     * written.
     */
    private void dbUnsetArgument(IRunnableEntityArgument argument) {

        // check if model element is persistent
        if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            synchronized (database) {
                long otherId = argument.dbGetId();

                // load vars from data base using a PreparedStatement and a cache of the statements
                PreparedStatement query = database.getPreparedStatement("RunnableEntity_dbSetArgument");
                try {

                    // create query if query is null
                    if (query == null) {
                        query = database.createPreparedStatement("RunnableEntity_dbSetArgument", database.createUpdateRow("SWC2_RunnableEntityArgument", "ID", null,
                                new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // last but not least update connection table cache!
        m_dbIsSetArguments.remove(argument);
    }

    protected void dbLoadArgument(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = database.getPersistentEntityCache();
            synchronized (database) {
                // Once the flag is set, a non-recursive call only has to make sure the set exists.
                // A recursive call drops this instance's set and reads every row again.
                if (cache.isLoaded(dbGetType(), 17)) {

                    if (!recurse) {
                        if (m_arguments == null) {
                            m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
                        }
                        return;
                    } else {
                        // in case of recursive loading disconnect entities ...
                        m_arguments = null;
                    }

                }
                final List<String> dbLoadAttributesArgument = Arrays.asList(new String[] { "symbol" });
                PreparedStatement query = database.getPreparedStatement("RunnableEntity_dbLoadArgument");
                try {
                    if (query == null) {
                        query = database.createPreparedStatement("RunnableEntity_dbLoadArgument", database.createSelectRow("SWC2_RunnableEntityArgument", "ID", null, "RunnableEntityArgument_RunnableEntity_ID",
                                dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
                    }

                    List<Pair<Long, IRunnableEntityArgument>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityArgument>>();
                    RunnableEntityArgument.dbClassLoadRunnableEntityArgument(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;

                    for (Pair<Long, IRunnableEntityArgument> referencedId : referencedIds) {

                        long id = referencedId.getFirst().longValue();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                        // search again if element is not cached
                        if (other == null && isDbClassLoadRunnableEntity == false) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }

                        // Other entities' sets are created on demand and appended to, so one query
                        // fills the arguments of every cached RunnableEntity.
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_arguments == null) {
                                ((RunnableEntity) other).m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
                            }
                            ((RunnableEntity) other).m_arguments.add(referencedId.getLast());
                            ((RunnableEntity) other).m_dbIsSetArguments.add(referencedId.getLast());
                        }

                    }

                    // set status to loaded
                    cache.setLoaded(dbGetType(), 17);

                    // invalide SN cache
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for non-persistent entities and after a failed load too, so m_arguments is never
        // null after this method.
        synchronized (this) {
            if (m_arguments == null) {
                m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
            }
        }
    }

    /**
     * Writes the link for every known argument with the given ref. A null set becomes an empty
     * one, so later calls never see null.
     */
    protected void dbSaveArgument(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_arguments != null) {
            for (IRunnableEntityArgument o : m_arguments) {
                dbSetArgument(o, ref);
            }
        } else {
            // create new argument vector
            m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
        }
    }

    // Model from IClassEntity

    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new RunnableEntity();
    }

    public String modelGetName(IClassEntity entity) {
        // Several roles share IVariableAccess, so those roles are told apart by membership in
        // their own collection. Order matters because the first match wins. Returns null for an
        // entity that is not a child.
        if ((entity instanceof IExecutableEntityActivationReason) && entity.modelGetParent() == this) {
            return "activationReason";
        } else if ((entity instanceof IVariableAccess) && getDataReadAccesss().values().contains(entity)) {
            return "dataReadAccess";
        } else if ((entity instanceof IVariableAccess) && getDataSendPoints().values().contains(entity)) {
            return "dataSendPoint";
        } else if ((entity instanceof IWaitPoint) && entity.modelGetParent() == this) {
            return "waitPoint";
        } else if ((entity instanceof IServerCallPoint) && entity.modelGetParent() == this) {
            return "serverCallPoint";
        } else if ((entity instanceof IModeSwitchPoint) && entity.modelGetParent() == this) {
            return "modeSwitchPoint";
        } else if ((entity instanceof IVariableAccess) && getDataWriteAccesss().values().contains(entity)) {
            return "dataWriteAccess";
        } else if ((entity instanceof IVariableAccess) && getReadLocalVariables().values().contains(entity)) {
            return "readLocalVariable";
        } else if ((entity instanceof IAsynchronousServerCallResultPoint) && entity.modelGetParent() == this) {
            return "asynchronousServerCallResultPoint";
        } else if ((entity instanceof IParameterAccess) && entity.modelGetParent() == this) {
            return "parameterAccess";
        } else if ((entity instanceof IExternalTriggeringPoint) && entity.modelGetParent() == this) {
            return "externalTriggeringPoint";
        } else if ((entity instanceof IVariableAccess) && getDataReceivePointByValues().values().contains(entity)) {
            return "dataReceivePointByValue";
        } else if ((entity instanceof IVariableAccess) && getWrittenLocalVariables().values().contains(entity)) {
            return "writtenLocalVariable";
        } else if ((entity instanceof IModeAccessPoint) && entity.modelGetParent() == this) {
            return "modeAccessPoint";
        } else if ((entity instanceof IInternalTriggeringPoint) && entity.modelGetParent() == this) {
            return "internalTriggeringPoint";
        } else if ((entity instanceof IVariableAccess) && getDataReceivePointByArguments().values().contains(entity)) {
            return "dataReceivePointByArgument";
        } else if ((entity instanceof IRunnableEntityArgument) && entity.modelGetParent() == this) {
            return "argument";
        } else {
            return null;
        }
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on first call and shared by all instances. The order matches modelGetChilds and the
     * roles checked in modelGetName.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(new String[] { "activationReason", "dataReadAccess", "dataSendPoint", "waitPoint", "serverCallPoint", "modeSwitchPoint", "dataWriteAccess",
                    "readLocalVariable", "asynchronousServerCallResultPoint", "parameterAccess", "externalTriggeringPoint", "dataReceivePointByValue", "writtenLocalVariable", "modeAccessPoint",
                    "internalTriggeringPoint", "dataReceivePointByArgument", "argument" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children come in the order of modelGetChildNames. getArguments_ loads arguments from the
     * database if needed, so this call can hit the database.
     */
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll(getActivationReasons_().values());
        results.addAll(getDataReadAccesss_().values());
        results.addAll(getDataSendPoints_().values());
        results.addAll(getWaitPoints_().values());
        results.addAll(getServerCallPoints_().values());
        results.addAll(getModeSwitchPoints_().values());
        results.addAll(getDataWriteAccesss_().values());
        results.addAll(getReadLocalVariables_().values());
        results.addAll(getAsynchronousServerCallResultPoints_().values());
        results.addAll(getParameterAccesss_().values());
        results.addAll(getExternalTriggeringPoints_());
        results.addAll(getDataReceivePointByValues_().values());
        results.addAll(getWrittenLocalVariables_().values());
        results.addAll(getModeAccessPoints_());
        results.addAll(getInternalTriggeringPoints_().values());
        results.addAll(getDataReceivePointByArguments_().values());
        results.addAll(getArguments_());

        return results;
    }

}
