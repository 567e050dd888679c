package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AR package that holds MC functions, client ID definition sets and data transformation
 * sets, each keyed by short name in insertion order.
 */
public class ARPackage
        extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
    /**
     * Null means not yet loaded; every accessor loads first, so these maps are non-null once a
     * load has run.
     */
    private LinkedHashMap<String, IMcFunction> m_mcFunctions = null;
    private LinkedHashMap<String, IClientIdDefinitionSet> m_clientIdDefinitionSets = null;
    private LinkedHashMap<String, IDataTransformationSet> m_dataTransformationSets = null;
    /**
     * MC functions whose reference to this package is already stored in the database.
     */
    private HashSet<IMcFunction> m_dbIsSetMcFunctions = new HashSet<IMcFunction>(4);
    /**
     * Loads the MC function children of every ARPackage in one query, not just this one, and marks
     * the class as loaded under key 51 in the shared cache. Later calls return at once unless
     * recurse is true, which drops this package's map and reloads it. Rows owned by packages not
     * yet in the cache cause one load of all ARPackages per call, not one per row. Failures are
     * queued on the TresosDB, not thrown. The final block leaves the map non-null even for a
     * non-persistent package or after a failed load.
     */
    protected void dbLoadMcFunction(boolean recurse) { if (dbIsPersistent()) { DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); PersistentEntityCache cache = accessor.getPersistentEntityCache(); synchronized (accessor) { if (cache.isLoaded(this.dbGetType(), 51)) { if (recurse) { m_mcFunctions = null; } else { if (m_mcFunctions == null) { m_mcFunctions = new LinkedHashMap<>(); } return; } } List<String> dbLoadAttributesMcFunction = Arrays.asList(new String[] { "category", "uuid", "shortName" }); PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadMcFunction"); try { if (query == null) { query = accessor.createPreparedStatement("ARPackage_dbLoadMcFunction", accessor.createSelectRow("CMN2_McFunction", "ID", null,"ARPackage_McFunction_ID",dbLoadAttributesMcFunction.toArray(new String[dbLoadAttributesMcFunction.size()]))); } List<Pair<Long,IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>(); McFunction.dbClassLoadIdentifiableMcFunction(m_tresosDB, query ,                                                         dbLoadAttributesMcFunction,                                                        recurse, referencedIds); boolean isDbClassLoadARPackage = false; for (Pair<Long,IMcFunction> entry : referencedIds) { long id = entry.getFirst(); if (id == m_dbId) { if (m_mcFunctions == null) { m_mcFunctions = new LinkedHashMap<>(); } m_mcFunctions.put(entry.getLast().getShortName(), entry.getLast()); m_dbIsSetMcFunctions.add(entry.getLast()); } else { IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id); if ((other == null) && (! isDbClassLoadARPackage)) { ARPackage.dbClassLoadARPackage(m_tresosDB,false); isDbClassLoadARPackage = true; other = (IARPackage)cache.getEntity(this.dbGetType(),id); }  if (other instanceof ARPackage) { if (((ARPackage)other).m_mcFunctions == null) { ((ARPackage)other).m_mcFunctions = new LinkedHashMap<>(); } ((ARPackage)other).m_mcFunctions.put(entry.getLast().getShortName(), entry.getLast()); ((ARPackage)other).m_dbIsSetMcFunctions.add(entry.getLast()); } } } cache.setLoaded(this.dbGetType(), 51); clearShortNameCache(); } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } } } synchronized(this) { if (m_mcFunctions == null) { m_mcFunctions = new LinkedHashMap<>(); } } }
    /**
     * Same as the client ID definition set save: an unloaded map becomes empty and no references
     * are written.
     */
    protected void dbSaveMcFunction(int ref) throws TresosDBException { if (dbIsPersistent()) { if (m_mcFunctions != null) { for (IMcFunction o : m_mcFunctions.values()) { dbSetMcFunction(o,ref); } } else { m_mcFunctions = new LinkedHashMap<>(); } } }
    protected void setClientIdDefinitionSets_(Map<String, IClientIdDefinitionSet> clientIdDefinitionSets) {
        // The values are copied before removing, because removal changes the map behind the
        // returned view.
        Map<String, ? extends IClientIdDefinitionSet> entities = getClientIdDefinitionSets(); if (entities != null) { for (IClientIdDefinitionSet entity : new ArrayList<>(entities.values())) { removeClientIdDefinitionSet(entity); } } if (clientIdDefinitionSets != null) { for (IClientIdDefinitionSet entity : clientIdDefinitionSets.values()) { addClientIdDefinitionSet(entity); } }
    }
    protected LinkedHashMap<String, ClientIdDefinitionSet> getClientIdDefinitionSets_() {
        // Unchecked cast: callers rely on every stored entry being a ClientIdDefinitionSet.
        dbLoadClientIdDefinitionSet(false); return (LinkedHashMap)m_clientIdDefinitionSets;
    }
    @Override()
    public void addClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // Adding the same instance twice does nothing. A different instance under an existing
        // short name fails with code 1. The link itself is made from the child's side; this method
        // never puts into the map directly.
        Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet); Assert.assertNotEmpty("clientIdDefinitionSet.getShortName()", clientIdDefinitionSet.getShortName()); dbLoadClientIdDefinitionSet(false); if (m_clientIdDefinitionSets.containsKey(clientIdDefinitionSet.getShortName())) { if (m_clientIdDefinitionSets.get(clientIdDefinitionSet.getShortName()) != clientIdDefinitionSet) { IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_clientIdDefinitionSets.get(clientIdDefinitionSet.getShortName()); throw new TresosDBException(1, "A child with the short name " + clientIdDefinitionSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); } else { return; } } checkAddClientIdDefinitionSet(clientIdDefinitionSet); ((ClientIdDefinitionSet) clientIdDefinitionSet).nonRecursiveSetARPackage(this);
    }
    public void nonRecursiveAddClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // No duplicate check: an entry with the same short name is replaced. The child's own back
        // reference is not set here.
        dbLoadClientIdDefinitionSet(false); m_clientIdDefinitionSets.put(clientIdDefinitionSet.getShortName(),clientIdDefinitionSet); dbSetClientIdDefinitionSet(clientIdDefinitionSet); clearShortNameCache();
    }
    private void checkAddClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // Null passes without error. An entity that belongs to a TresosDB but has no parent counts
        // as a root and is rejected, as is a child from a different TresosDB.
        if (clientIdDefinitionSet == null) { return; } IClassEntity parent = ((IClassEntity) clientIdDefinitionSet).modelGetParent(); if ((clientIdDefinitionSet.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(3,"Cannot add root entity as child"); } if ((this.dbGetTresosDB() != null) && (clientIdDefinitionSet.dbGetTresosDB() != null) && (this.dbGetTresosDB() != clientIdDefinitionSet.dbGetTresosDB())) { throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB"); } if (clientIdDefinitionSet instanceof IIdentifiableClassEntity) { checkAddNewShortNameChild((IIdentifiableClassEntity)clientIdDefinitionSet); }
    }
    @Override()
    public void removeClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // The entry is found by short name only. The child's back reference is cleared before the
        // database reference is unset.
        Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet); Assert.assertNotEmpty("clientIdDefinitionSet.getShortName()", clientIdDefinitionSet.getShortName()); dbLoadClientIdDefinitionSet(false); if (m_clientIdDefinitionSets.containsKey(clientIdDefinitionSet.getShortName())) { m_clientIdDefinitionSets.remove(clientIdDefinitionSet.getShortName()); clientIdDefinitionSet.setARPackage(null); dbUnsetClientIdDefinitionSet(clientIdDefinitionSet); clearShortNameCache(); }
    }
    public void nonRecursiveRemoveClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // Unlike removeClientIdDefinitionSet, this leaves the child's back reference untouched.
        Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet); Assert.assertNotEmpty("clientIdDefinitionSet.getShortName()", clientIdDefinitionSet.getShortName()); dbLoadClientIdDefinitionSet(false); if (m_clientIdDefinitionSets.containsKey(clientIdDefinitionSet.getShortName())) { m_clientIdDefinitionSets.remove(clientIdDefinitionSet.getShortName()); dbUnsetClientIdDefinitionSet(clientIdDefinitionSet); clearShortNameCache(); }
    }
    @Internal
    @Deprecated
    public void renameClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet,String newShortName) throws TresosDBException {
        // The map is rebuilt so that the renamed child keeps its position: {A, B, C} with B
        // renamed to X gives {A, X, C}. Only the map key changes here. Fails with code 7 if the
        // given instance is not stored under its current short name.
        Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet); Assert.assertNotEmpty("newShortName", newShortName); dbLoadClientIdDefinitionSet(false); if (m_clientIdDefinitionSets.get(clientIdDefinitionSet.getShortName()) != clientIdDefinitionSet) { throw new TresosDBException(7,"unknown child"); } if (m_clientIdDefinitionSets.containsKey(newShortName)) { throw new TresosDBException(1,"A child with this short name already exists"); } LinkedHashMap<String, IClientIdDefinitionSet> newClientIdDefinitionSets = new LinkedHashMap<>(m_clientIdDefinitionSets.size()); for (IClientIdDefinitionSet child : m_clientIdDefinitionSets.values()) { String shortname = child == clientIdDefinitionSet ? newShortName : child.getShortName(); newClientIdDefinitionSets.put(shortname,child); } m_clientIdDefinitionSets = newClientIdDefinitionSets; clearShortNameCache();
    }
    protected void unsetAllClientIdDefinitionSet() throws TresosDBException {
        // Iterates over a copy because each child's back reference is cleared while the map is
        // still in use; the map is emptied only after all references are unset.
        dbLoadClientIdDefinitionSet(false); if (m_clientIdDefinitionSets == null) { return; } for (IClientIdDefinitionSet clientIdDefinitionSet : new ArrayList<>(m_clientIdDefinitionSets.values())) { clientIdDefinitionSet.setARPackage(null); dbUnsetClientIdDefinitionSet(clientIdDefinitionSet); } m_clientIdDefinitionSets.clear(); clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IClientIdDefinitionSet> getClientIdDefinitionSets() throws TresosDBException {
        // The view is read-only but live, so later adds and removes show through it.
        dbLoadClientIdDefinitionSet(false); return Collections.unmodifiableMap(m_clientIdDefinitionSets);
    }
    @Override
    public boolean isClientIdDefinitionSetOptional() {
        // The package is valid without any client ID definition sets.
        return true;
    }
    private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
        // Uses ref 3, so an already persistent child is not saved again.
        dbSetClientIdDefinitionSet(clientIdDefinitionSet,3);
    }
    /**
     * Client ID definition sets whose reference to this package is already stored in the database.
     */
    private HashSet<IClientIdDefinitionSet> m_dbIsSetClientIdDefinitionSets = new HashSet<IClientIdDefinitionSet>(4);
    /**
     * A child that is not yet persistent is saved first so that it has an ID for the update. Ref 2
     * also re-saves an already persistent child. The reference column is written only once per
     * child; statement parameter 1 is this package's ID and parameter 2 is the child's ID. SQL
     * errors are queued, not thrown.
     */
    private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, int ref) throws TresosDBException { if (dbIsPersistent()) { DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); synchronized (accessor) { if (! clientIdDefinitionSet.dbIsPersistent()) { ((IPersistentEntity)clientIdDefinitionSet).dbSave(m_tresosDB,ref); } else { if (ref == 2) { ((IPersistentEntity)clientIdDefinitionSet).dbSave(m_tresosDB,ref); } } if (!m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet)) { long otherId = clientIdDefinitionSet.dbGetId(); PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetClientIdDefinitionSet"); try { if (query == null) { query = accessor.createPreparedStatement("ARPackage_dbSetClientIdDefinitionSet", accessor.createUpdateRow("SYS2_ClientIdDefinitionSet", "ID", null, new String[] { "ARPackage_ClientIdDefinitionSet_ID" })); } query.setLong(1,m_dbId); query.setLong(2,otherId); dbExecuteUpdate(query); m_dbIsSetClientIdDefinitionSets.add(clientIdDefinitionSet); } catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } } } } }
    /**
     * Reuses the set statement with parameter 1 bound to NULL to clear the child's reference
     * column. The child leaves the linked set even when no update ran, so a later set writes the
     * reference again.
     */
    private void dbUnsetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) { if (dbIsPersistent() && clientIdDefinitionSet.dbIsPersistent() && m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet)) { DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); synchronized (accessor) { long otherId = clientIdDefinitionSet.dbGetId(); PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetClientIdDefinitionSet"); try { if (query == null) { query = accessor.createPreparedStatement("ARPackage_dbSetClientIdDefinitionSet", accessor.createUpdateRow("SYS2_ClientIdDefinitionSet", "ID", null, new String[] { "ARPackage_ClientIdDefinitionSet_ID" })); } query.setNull(1,java.sql.Types.INTEGER); query.setLong(2,otherId); dbExecuteUpdate(query); } catch (SQLException e) {  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } catch (TresosDBException e) {  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } } } m_dbIsSetClientIdDefinitionSets.remove(clientIdDefinitionSet);
    }
    /**
     * Same scheme as the MC function load, keyed by 52 in the cache: one query fills the client ID
     * definition set maps of all cached ARPackages and records each child as already linked in the
     * database.
     */
    protected void dbLoadClientIdDefinitionSet(boolean recurse) { if (dbIsPersistent()) { DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); PersistentEntityCache cache = accessor.getPersistentEntityCache(); synchronized (accessor) { if (cache.isLoaded(this.dbGetType(), 52)) { if (recurse) { m_clientIdDefinitionSets = null; } else { if (m_clientIdDefinitionSets == null) { m_clientIdDefinitionSets = new LinkedHashMap<>(); } return; } } List<String> dbLoadAttributesClientIdDefinitionSet = Arrays.asList(new String[] { "category", "uuid", "shortName" }); PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadClientIdDefinitionSet"); try { if (query == null) { query = accessor.createPreparedStatement("ARPackage_dbLoadClientIdDefinitionSet", accessor.createSelectRow("SYS2_ClientIdDefinitionSet", "ID", null,"ARPackage_ClientIdDefinitionSet_ID",dbLoadAttributesClientIdDefinitionSet.toArray(new String[dbLoadAttributesClientIdDefinitionSet.size()]))); } List<Pair<Long,IClientIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, IClientIdDefinitionSet>>(); ClientIdDefinitionSet.dbClassLoadIdentifiableClientIdDefinitionSet(m_tresosDB, query ,                                                         dbLoadAttributesClientIdDefinitionSet,                                                        recurse, referencedIds); boolean isDbClassLoadARPackage = false; for (Pair<Long,IClientIdDefinitionSet> entry : referencedIds) { long id = entry.getFirst(); if (id == m_dbId) { if (m_clientIdDefinitionSets == null) { m_clientIdDefinitionSets = new LinkedHashMap<>(); } m_clientIdDefinitionSets.put(entry.getLast().getShortName(), entry.getLast()); m_dbIsSetClientIdDefinitionSets.add(entry.getLast()); } else { IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id); if ((other == null) && (! isDbClassLoadARPackage)) { ARPackage.dbClassLoadARPackage(m_tresosDB,false); isDbClassLoadARPackage = true; other = (IARPackage)cache.getEntity(this.dbGetType(),id); }  if (other instanceof ARPackage) { if (((ARPackage)other).m_clientIdDefinitionSets == null) { ((ARPackage)other).m_clientIdDefinitionSets = new LinkedHashMap<>(); } ((ARPackage)other).m_clientIdDefinitionSets.put(entry.getLast().getShortName(), entry.getLast()); ((ARPackage)other).m_dbIsSetClientIdDefinitionSets.add(entry.getLast()); } } } cache.setLoaded(this.dbGetType(), 52); clearShortNameCache(); } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); } } } synchronized(this) { if (m_clientIdDefinitionSets == null) { m_clientIdDefinitionSets = new LinkedHashMap<>(); } }
    }
    /**
     * Writes the reference of every child in the map. If the map was never loaded, an empty map is
     * set instead and nothing is written.
     */
    protected void dbSaveClientIdDefinitionSet(int ref) throws TresosDBException { if (dbIsPersistent()) { if (m_clientIdDefinitionSets != null) { for (IClientIdDefinitionSet o : m_clientIdDefinitionSets.values()) { dbSetClientIdDefinitionSet(o,ref); } } else { m_clientIdDefinitionSets = new LinkedHashMap<>(); } } }
    protected void setDataTransformationSets_(Map<String, IDataTransformationSet> dataTransformationSets) {
        Map<String, ? extends IDataTransformationSet> entities = getDataTransformationSets(); if (entities != null) { for (IDataTransformationSet entity : entities.values()) { removeDataTransformationSet(entity); } } if (dataTransformationSets != null) { for (IDataTransformationSet entity : dataTransformationSets.values()) { addDataTransformationSet(entity); } }
    }
    protected LinkedHashMap<String, DataTransformationSet> getDataTransformationSets_() {
        // Unchecked cast: callers rely on every stored entry being a DataTransformationSet.
        dbLoadDataTransformationSet(false); return (LinkedHashMap)m_dataTransformationSets;
    }
    @Override()
    public void addDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
        Assert.assertNotNull("dataTransformationSet", dataTransformationSet); Assert.assertNotEmpty("dataTransformationSet.getShortName()", dataTransformationSet.getShortName()); dbLoadDataTransformationSet(false); if (m_dataTransformationSets.containsKey(dataTransformationSet.getShortName())) { if (m_dataTransformationSets.get(dataTransformationSet.getShortName()) != dataTransformationSet) { IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dataTransformationSets.get(dataTransformationSet.getShortName()); throw new TresosDBException(1, "A child with the short name " + dataTransformationSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); } else { return; } } checkAddDataTransformationSet(dataTransformationSet); ((DataTransformationSet) dataTransformationSet).nonRecursiveSetARPackage(this);
    }
    public void nonRecursiveAddDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
        // Like the client ID definition set variant: no duplicate check and no back reference.
        dbLoadDataTransformationSet(false); m_dataTransformationSets.put(dataTransformationSet.getShortName(),dataTransformationSet); dbSetDataTransformationSet(dataTransformationSet); clearShortNameCache();
    }
}
