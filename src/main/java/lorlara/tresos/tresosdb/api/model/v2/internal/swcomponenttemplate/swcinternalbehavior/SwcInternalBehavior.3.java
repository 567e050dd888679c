package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwcInternalBehavior extends AbstractInternalBehavior
		implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

    /**
     * No checks are made and the child's back-reference is left untouched. The entry is keyed by
     * short name, so a different variable with the same short name replaces the earlier entry in
     * the map.
     */
    public void nonRecursiveAddExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        m_explicitInterRunnableVariables.put(explicitInterRunnableVariable.getShortName(), explicitInterRunnableVariable);
        dbSetExplicitInterRunnableVariable(explicitInterRunnableVariable);
        clearShortNameCache();
    }

    
    /**
     * Null is accepted silently. Throws code 3 for a child that belongs to a TresosDB but has no
     * parent, or that belongs to a different TresosDB than this one. The short-name clash check
     * runs only for identifiable children.
     */
    private void checkAddExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
    	if (explicitInterRunnableVariable == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)explicitInterRunnableVariable).modelGetParent();
        if (explicitInterRunnableVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && explicitInterRunnableVariable.dbGetTresosDB() != null && dbGetTresosDB() != explicitInterRunnableVariable.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (explicitInterRunnableVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)explicitInterRunnableVariable);
        }
    }
    

    @Override
    public void removeExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
            m_explicitInterRunnableVariables.remove(explicitInterRunnableVariable.getShortName());
            explicitInterRunnableVariable.setSwcInternalBehaviorOfExplicitInterRunnableVariable(null);
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeExplicitInterRunnableVariable, but the child's back-reference is left as it
     * is.
     */
    public void nonRecursiveRemoveExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("explicitInterRunnableVariable.getShortName()", explicitInterRunnableVariable.getShortName());
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.containsKey(explicitInterRunnableVariable.getShortName())) {
            m_explicitInterRunnableVariables.remove(explicitInterRunnableVariable.getShortName());
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
            clearShortNameCache();
        }
    }

    /**
     * Changes the short name key under which the given variable is stored, keeping the insertion order.
     *
     * @param explicitInterRunnableVariable The contained variable to re-key
     * @param newShortName The new short name key
     * @throws TresosDBException
     */
    @Deprecated
    @Internal
    public void renameExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable, String newShortName) throws TresosDBException {
        // Only re-keys the map entry. It writes nothing to the database and does not change the
        // variable's own short name. Throws code 7 if the given object is not the one stored under
        // its short name, and code 1 if the new key is taken.
        Assert.assertNotNull("explicitInterRunnableVariable", explicitInterRunnableVariable);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables.get(explicitInterRunnableVariable.getShortName()) != explicitInterRunnableVariable) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_explicitInterRunnableVariables.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // The map is rebuilt instead of remove and put, so the entry keeps its position. For
        // example, keys a, b, c with b renamed to x give a, x, c.
        LinkedHashMap<String, IVariableDataPrototype> newExplicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>(m_explicitInterRunnableVariables.size());
        for (IVariableDataPrototype child : m_explicitInterRunnableVariables.values()) {
            String shortname = (child == explicitInterRunnableVariable) ? newShortName : child.getShortName();
            newExplicitInterRunnableVariables.put(shortname, child);
        }
        m_explicitInterRunnableVariables = newExplicitInterRunnableVariables;
        clearShortNameCache();
    }

    protected void unsetAllExplicitInterRunnableVariable() throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        if (m_explicitInterRunnableVariables == null) {
            return;
        }
        // Iterates a copy, so the map can change during the loop without a
        // ConcurrentModificationException.
        for (IVariableDataPrototype explicitInterRunnableVariable : new ArrayList<IVariableDataPrototype>(m_explicitInterRunnableVariables.values())) {
            explicitInterRunnableVariable.setSwcInternalBehaviorOfExplicitInterRunnableVariable(null);
            dbUnsetExplicitInterRunnableVariable(explicitInterRunnableVariable);
        }
        m_explicitInterRunnableVariables.clear();
        clearShortNameCache();
    }

    private LinkedHashMap<String, IVariableDataPrototype> m_explicitInterRunnableVariables = null;

    @Override
    public Map<String, ? extends IVariableDataPrototype> getExplicitInterRunnableVariables() throws TresosDBException {
        dbLoadExplicitInterRunnableVariable(false);
        // Read-only view of the live map. Later adds and removes show through it.
        return Collections.unmodifiableMap(m_explicitInterRunnableVariables);
    }

    @Override
    public boolean isExplicitInterRunnableVariableOptional() {
        return true;
    }

    /**
     * Default ref of 3 re-saves only children that are not yet persistent.
     */
    private void dbSetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException {
        dbSetExplicitInterRunnableVariable(explicitInterRunnableVariable, 3);
    }

    /**
     * Children whose link column has already been written for this owner. A repeated set skips the
     * UPDATE. Loading also fills this set, so loaded children are not rewritten.
     */
    private HashSet<IVariableDataPrototype>  m_dbIsSetExplicitInterRunnableVariables = new HashSet<IVariableDataPrototype>(4);
    /**
     * Does nothing until this entity is persistent. A transient child is saved first so that
     * dbGetId returns a real row id. With ref 2 an already persistent child is saved again.
     */
    private void dbSetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!explicitInterRunnableVariable.dbIsPersistent()) {
                    ((IPersistentEntity)explicitInterRunnableVariable).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)explicitInterRunnableVariable).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetExplicitInterRunnableVariables.contains(explicitInterRunnableVariable)) {
                    long otherId = explicitInterRunnableVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetExplicitInterRunnableVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "SwcInternalBehavior_dbSetExplicitInterRunnableVariable",
                                    accessor.createUpdateRow(
                                            "SWC2_AutosarDataPrototype",
                                            "ID",
                                            null,
                                            new String[] {
                                                    "SwcInternalBehavior_ExplicitInterRunnableVariable_ID"
                                            }));
                        }
                        // Parameter 1 is the owner column value and parameter 2 is the child's row
                        // id, as the update row is built with "ID" as key.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Marked only after a successful update, so a failed write is tried again
                        // on the next call. Failures are queued on the TresosDB instead of thrown.
                        m_dbIsSetExplicitInterRunnableVariables.add(explicitInterRunnableVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Reuses the set statement, with NULL as the owner column. The marker is removed even when no
     * update was run or the update failed.
     */
    private void dbUnsetExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) {
        if (dbIsPersistent() && explicitInterRunnableVariable.dbIsPersistent() && m_dbIsSetExplicitInterRunnableVariables.contains(explicitInterRunnableVariable)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = explicitInterRunnableVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetExplicitInterRunnableVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbSetExplicitInterRunnableVariable",
                                accessor.createUpdateRow(
                                        "SWC2_AutosarDataPrototype",
                                        "ID",
                                        null,
                                        new String[] {
                                                "SwcInternalBehavior_ExplicitInterRunnableVariable_ID"
                                        }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetExplicitInterRunnableVariables.remove(explicitInterRunnableVariable);
    }

    /**
     * Loads the variables of every SwcInternalBehavior at once, not just this one. Once the type
     * is marked loaded, a non-recursive call only makes sure the map exists, while a recursive
     * call drops the map and queries again. Errors are queued, not thrown, and the map is never
     * null on return.
     */
    protected void dbLoadExplicitInterRunnableVariable(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_explicitInterRunnableVariables == null) {
                            m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                        }
                        return;
                    } else {
                        m_explicitInterRunnableVariables = null;
                    }
                }
                // The same list is passed to the select and to the loader, so the two must stay in
                // step.
                List<String> dbLoadAttributesExplicitInterRunnableVariable = Arrays.asList(new String[] { "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadExplicitInterRunnableVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbLoadExplicitInterRunnableVariable",
                                accessor.createSelectRow(
                                        "SWC2_AutosarDataPrototype",
                                        "ID",
                                        "AutosarDataPrototype_Type",
                                        "SwcInternalBehavior_ExplicitInterRunnableVariable_ID",
                                        dbLoadAttributesExplicitInterRunnableVariable.toArray(new String[dbLoadAttributesExplicitInterRunnableVariable.size()])));
                    }
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    {
                        VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesExplicitInterRunnableVariable, recurse, referencedIds);
                    }
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        // The first element of each pair is the owner's id. Rows owned by other
                        // instances are handed to those instances, so their later loads can return
                        // early.
                        if (id == m_dbId) {
                            if (m_explicitInterRunnableVariables == null) {
                                m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                            }
                            m_explicitInterRunnableVariables.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            m_dbIsSetExplicitInterRunnableVariables.add(entry.getLast());
                        } else {
                            ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                // Loads all SwcInternalBehavior entities at most once per call. An
                                // owner that is still not in the cache after that is skipped, and
                                // its row is dropped.
                                if (!isDbClassLoadSwcInternalBehavior) {
                                    dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                                    isDbClassLoadSwcInternalBehavior = true;
                                    other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof SwcInternalBehavior) {
                                if (((SwcInternalBehavior)other).m_explicitInterRunnableVariables == null) {
                                    ((SwcInternalBehavior)other).m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
                                }
                                ((SwcInternalBehavior)other).m_explicitInterRunnableVariables.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                                ((SwcInternalBehavior)other).m_dbIsSetExplicitInterRunnableVariables.add(entry.getLast());
                            }
                        }
                    }
                    // Marked loaded only after every owner's map has been filled. If this is moved
                    // earlier, a concurrent or nested load could return with empty maps.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_explicitInterRunnableVariables == null) {
                m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }
	
	
	
	/**
	 * Writes the link row for each loaded child, passing ref through. A map that was never loaded
	 * becomes empty, so no links are written for it here.
	 */
	protected void dbSaveExplicitInterRunnableVariable(int ref) throws TresosDBException {
			if (dbIsPersistent()) {
				if (m_explicitInterRunnableVariables != null) {
					for (IVariableDataPrototype o : m_explicitInterRunnableVariables.values()) {
						dbSetExplicitInterRunnableVariable(o, ref);
					}
				} else {
					m_explicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
				}
			}
		}

    /**
     * Replaces the whole set by removing every current option and then adding each given one. A
     * null argument leaves the set empty.
     */
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
        Set<? extends IPortAPIOption> entities = getPortAPIOptions();
        if (entities != null) {
            for (IPortAPIOption entity : entities) {
                removePortAPIOption(entity);
            }
        }
        if (portAPIOptions != null) {
            for (IPortAPIOption entity : portAPIOptions) {
                addPortAPIOption(entity);
            }
        }
    }

    /**
     * Returns the live internal set through an unchecked cast, not a copy.
     */
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        dbLoadPortAPIOption(false);
        Object result = m_portAPIOptions;
        return (LinkedHashSet<PortAPIOption>)result;
    }

    private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;

    /**
     * An option already in the set, by equals, is a no-op. The link is made from the option's side
     * through nonRecursiveSetSwcInternalBehavior, not by adding to the set here.
     */
    @Override
    public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            return;
        }
        
        checkAddPortAPIOption(portAPIOption);
        ((PortAPIOption)portAPIOption).nonRecursiveSetSwcInternalBehavior(this);
    }

    /**
     * No checks are made and the option's back-reference is left untouched.
     */
    public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        dbLoadPortAPIOption(false);
        m_portAPIOptions.add(portAPIOption);
        dbSetPortAPIOption(portAPIOption);
        clearShortNameCache();
    }
    
    
    /**
     * Same rules as checkAddExplicitInterRunnableVariable: null is ignored, and root children or
     * children from another TresosDB throw code 3.
     */
    private void checkAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    	if (portAPIOption == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)portAPIOption).modelGetParent();
        if (portAPIOption.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portAPIOption.dbGetTresosDB() != null && dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (portAPIOption instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)portAPIOption);
        }
    }

    @Override
    public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            m_portAPIOptions.remove(portAPIOption);
            portAPIOption.setSwcInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
            clearShortNameCache();
        }
    }

    /**
     * Same as removePortAPIOption, but the option's back-reference is left as it is.
     */
    public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            m_portAPIOptions.remove(portAPIOption);
            dbUnsetPortAPIOption(portAPIOption);
            clearShortNameCache();
        }
    }

    protected void unsetAllPortAPIOption() throws TresosDBException {
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions == null) {
            return;
        }
        // Iterates a copy, so the set can change during the loop without a
        // ConcurrentModificationException.
        for (IPortAPIOption portAPIOption : new ArrayList<IPortAPIOption>(m_portAPIOptions)) {
            portAPIOption.setSwcInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
        }
        m_portAPIOptions.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IPortAPIOption> getPortAPIOptions() throws TresosDBException {
        dbLoadPortAPIOption(false);
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_portAPIOptions);
    }

    @Override
    public boolean isPortAPIOptionOptional() {
        return true;
    }

    private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        dbSetPortAPIOption(portAPIOption, 3);
    }

    /**
     * Options whose PortAPIOption_SwcInternalBehavior_ID column has already been written for this
     * owner.
     */
    private HashSet<IPortAPIOption>  m_dbIsSetPortAPIOptions = new HashSet<IPortAPIOption>(4);
    /**
     * Same flow as dbSetExplicitInterRunnableVariable, but against SWC2_PortAPIOption: the option
     * is saved first if it is transient, or always with ref 2. The marker is set only after a
     * successful update, and errors are queued.
     */
    private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!portAPIOption.dbIsPersistent()) {
                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
                    long otherId = portAPIOption.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetPortAPIOption");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "SwcInternalBehavior_dbSetPortAPIOption",
                                    accessor.createUpdateRow(
                                            "SWC2_PortAPIOption",
                                            "ID",
                                            null,
                                            new String[] {
                                                    "PortAPIOption_SwcInternalBehavior_ID"
                                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPortAPIOptions.add(portAPIOption);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

}
