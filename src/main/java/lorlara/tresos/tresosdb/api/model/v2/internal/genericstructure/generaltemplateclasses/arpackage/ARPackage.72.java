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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent package entity that keeps its E2E profile compatibility props, IDS common elements
 * and IDS designs in maps keyed by short name, in insertion order. Each map stays null until first
 * loaded and is loaded lazily from the database.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    private LinkedHashMap <String,IE2EProfileCompatibilityProps> m_e2EProfileCompatibilityPropss = null;

    private HashSet<IE2EProfileCompatibilityProps> m_dbIsSetE2EProfileCompatibilityPropss = new HashSet<IE2EProfileCompatibilityProps>(4);

    /**
     * This method loads the E2EProfileCompatibilityProps.
     *
     * @param recurse loads recursively the child elements of the E2EProfileCompatibilityPropss
     */
    protected void dbLoadE2EProfileCompatibilityProps(boolean recurse) {
        if (dbIsPersistent()==true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once loaded, a non-recursive call only makes sure the map exists. A recursive
                // call drops the map and rebuilds it from a fresh query.
                if (cache.isLoaded(dbGetType(),94)==true) {
                    if (recurse==false) {
                        if (m_e2EProfileCompatibilityPropss == null) {
                            m_e2EProfileCompatibilityPropss = new LinkedHashMap <String,IE2EProfileCompatibilityProps> ();
                        }
                        return;
                    }
                    m_e2EProfileCompatibilityPropss = null;
                }

                // The same list builds the SELECT and is handed to the loader, so both see the
                // columns in the same order.
                List<String> dbLoadAttributesE2EProfileCompatibilityProps = Arrays.asList("category","uuid","shortName","transitToInvalidExtended");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadE2EProfileCompatibilityProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadE2EProfileCompatibilityProps",accessor.createSelectRow("SYS2_E2EProfileCompatibilityProps", "ID", null, "ARPackage_E2EProfileCompatibilityProps_ID", dbLoadAttributesE2EProfileCompatibilityProps.toArray(new String[dbLoadAttributesE2EProfileCompatibilityProps.size()])));
                    }

                    // The loader fills this list with pairs of (owning ARPackage id, child). One
                    // query returns the children of every package of this type, so children owned
                    // by other packages are handed to those packages instead of being dropped.
                    List<Pair<Long, IE2EProfileCompatibilityProps>> referencedIds = new ArrayList<Pair<Long,IE2EProfileCompatibilityProps>>();
                    E2EProfileCompatibilityProps.dbClassLoadIdentifiableE2EProfileCompatibilityProps(m_tresosDB, query, dbLoadAttributesE2EProfileCompatibilityProps, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IE2EProfileCompatibilityProps> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if (m_e2EProfileCompatibilityPropss==null) {
                                m_e2EProfileCompatibilityPropss=new LinkedHashMap <String,IE2EProfileCompatibilityProps> ();
                            }
                            m_e2EProfileCompatibilityPropss.put(entry.getLast().getShortName(), entry.getLast());
                            // Records that the child's reference to this package is already
                            // stored, so later saves skip the update and unsets know a row must be
                            // cleared.
                            m_dbIsSetE2EProfileCompatibilityPropss.add(entry.getLast());
                        } else {
                            // If the owner is not cached yet, all ARPackages are class-loaded once
                            // per call and the lookup is retried. The flag keeps a second missing
                            // owner from triggering another full load.
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            if ((other == null) && (isDbClassLoadARPackage == false) ) {
                                dbClassLoadARPackage(m_tresosDB,false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            }
                            // Owners that still cannot be found, or are not ARPackage instances,
                            // are skipped, and their children are not recorded anywhere.
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_e2EProfileCompatibilityPropss==null) {
                                    ((ARPackage)other).m_e2EProfileCompatibilityPropss=new LinkedHashMap <String,IE2EProfileCompatibilityProps> ();
                                }
                                ((ARPackage)other).m_e2EProfileCompatibilityPropss.put(entry.getLast().getShortName(),entry.getLast());
                                ((ARPackage)other).m_dbIsSetE2EProfileCompatibilityPropss.add(entry.getLast());
                            }
                        }
                    }

                    // Marks the whole type as loaded, so later non-recursive calls on any package
                    // return early without querying.
                    cache.setLoaded(dbGetType(), 94);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Failures are queued, not thrown. The loaded flag is then not set, so the
                    // next call runs the query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // On every path, including non-persistent entities and failed loads, the map is non-null
        // after this method returns.
        synchronized (this) {
            if (m_e2EProfileCompatibilityPropss == null) {
                m_e2EProfileCompatibilityPropss = new LinkedHashMap <String,IE2EProfileCompatibilityProps> ();
            }
        }
    }

    /**
     * This method saves the E2EProfileCompatibilityPropss
     */
    protected void dbSaveE2EProfileCompatibilityProps(int ref) throws TresosDBException {
        // Writes each child's parent reference using the given ref. For a persistent package a
        // null map becomes an empty map.
        if (dbIsPersistent()==true) {
            if (m_e2EProfileCompatibilityPropss != null) {
                for(IE2EProfileCompatibilityProps o : m_e2EProfileCompatibilityPropss.values()) {
                    dbSetE2EProfileCompatibilityProps(o,ref);
                }
            } else {
                m_e2EProfileCompatibilityPropss = new LinkedHashMap <String,IE2EProfileCompatibilityProps> ();
            }
        }
    }

    /**
     * The current children are removed first and the new ones added afterwards. TresosDBException
     * propagates without a throws clause here, so it is unchecked, and children removed before a
     * failing add stay removed.
     */
    protected void setIdsCommonElements_(Map<String, IIdsCommonElement> idsCommonElements) {
        Map<String,? extends IIdsCommonElement> entities = getIdsCommonElements();
        if(entities != null) {
            for(IIdsCommonElement entity : entities.values()) {
                removeIdsCommonElement(entity);
            }
        }
        if(idsCommonElements != null) {
            for(IIdsCommonElement entity : idsCommonElements.values()) {
                addIdsCommonElement(entity);
            }
        }
    }

    /**
     * Returns the live map itself, not a copy. The raw type bridges the value type, so every
     * stored value must be an AbstractIdsCommonElement.
     */
    protected LinkedHashMap <String, AbstractIdsCommonElement> getIdsCommonElements_() {
        dbLoadIdsCommonElement(false);
        @SuppressWarnings("rawtypes")
        LinkedHashMap result = m_idsCommonElements;
        return result;
    }

    @Override
    public void addIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        Assert.assertNotNull("idsCommonElement",idsCommonElement);
        Assert.assertNotEmpty("idsCommonElement.getShortName()",idsCommonElement.getShortName());
        dbLoadIdsCommonElement(false);
        // Adding the same instance under its own name again does nothing. A different instance
        // with that name fails with code 1 and the existing child's path.
        if (m_idsCommonElements.containsKey(idsCommonElement.getShortName())==true) {
            if (m_idsCommonElements.get(idsCommonElement.getShortName()) == idsCommonElement) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_idsCommonElements.get(idsCommonElement.getShortName());
            throw new TresosDBException(1, "A child with the short name "+idsCommonElement.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method does not update the map. The child's non-recursive setter is given this
        // package, and the cast requires AbstractIdsCommonElement.
        checkAddIdsCommonElement(idsCommonElement);
        ((AbstractIdsCommonElement)idsCommonElement).nonRecursiveSetARPackage(this);
    }
    public void nonRecursiveAddIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        dbLoadIdsCommonElement(false);
        // There is no null or duplicate check here, and an existing entry with the same short name
        // is overwritten.
        m_idsCommonElements.put(idsCommonElement.getShortName(),idsCommonElement);
        dbSetIdsCommonElement(idsCommonElement);
        clearShortNameCache();
    }

    private void checkAddIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        if (idsCommonElement == null) return;
        IClassEntity parent = ((IClassEntity)idsCommonElement).modelGetParent();
        // An element that belongs to a database but has no parent is a root and is rejected.
        // Elements with no database pass both database checks.
        if (idsCommonElement.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && idsCommonElement.dbGetTresosDB() != null && dbGetTresosDB() != idsCommonElement.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (idsCommonElement instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)idsCommonElement);
        }
    }

    @Override
    public void removeIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        Assert.assertNotNull("idsCommonElement",idsCommonElement);
        Assert.assertNotEmpty("idsCommonElement.getShortName()",idsCommonElement.getShortName());
        dbLoadIdsCommonElement(false);
        // Matching is by short name only. The child's parent is cleared before its database
        // reference is unset.
        if (m_idsCommonElements.containsKey(idsCommonElement.getShortName())==true) {
            m_idsCommonElements.remove(idsCommonElement.getShortName());
            idsCommonElement.setARPackage(null);
            dbUnsetIdsCommonElement(idsCommonElement);
            clearShortNameCache();
        }
    }
    /**
     * Unlike removeIdsCommonElement, this does not clear the child's parent.
     */
    public void nonRecursiveRemoveIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        Assert.assertNotNull("idsCommonElement",idsCommonElement);
        Assert.assertNotEmpty("idsCommonElement.getShortName()",idsCommonElement.getShortName());
        dbLoadIdsCommonElement(false);
        if (m_idsCommonElements.containsKey(idsCommonElement.getShortName())==true) {
            m_idsCommonElements.remove(idsCommonElement.getShortName());
            dbUnsetIdsCommonElement(idsCommonElement);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameIdsCommonElement(IIdsCommonElement idsCommonElement, String newShortName) throws TresosDBException {
        Assert.assertNotNull("idsCommonElement",idsCommonElement);
        Assert.assertNotEmpty("newShortName",newShortName);
        dbLoadIdsCommonElement(false);

        // The child must be registered under its current name as the very same instance, otherwise
        // this fails with code 7.
        if (m_idsCommonElements.get(idsCommonElement.getShortName()) != idsCommonElement) {
            throw new TresosDBException(7, "unknown child");
        }

        // This also fails when newShortName equals the current name.
        if (m_idsCommonElements.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // rebuild the map so the renamed child keeps its position
        LinkedHashMap <String, IIdsCommonElement> newIdsCommonElements = new LinkedHashMap <String, IIdsCommonElement>(m_idsCommonElements.size());
        // Example: renaming B to X in [A, B, C] gives [A, X, C]. Only the map key changes here,
        // with no database write and no change to the child itself.
        for (IIdsCommonElement child : m_idsCommonElements.values()) {
            String shortname = (child == idsCommonElement) ? newShortName : child.getShortName();
            newIdsCommonElements.put(shortname,child);
        }
        m_idsCommonElements = newIdsCommonElements;
        clearShortNameCache();
    }
    protected void unsetAllIdsCommonElement() throws TresosDBException {
        dbLoadIdsCommonElement(false);
        if (m_idsCommonElements == null) {
            return;
        }
        // Loops over a copy, so the loop is not disturbed if setARPackage(null) changes the map.
        for(IIdsCommonElement idsCommonElement : new ArrayList<IIdsCommonElement> (m_idsCommonElements.values())) {
            idsCommonElement.setARPackage(null);
            dbUnsetIdsCommonElement(idsCommonElement);
        }
        m_idsCommonElements.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IIdsCommonElement> getIdsCommonElements() throws TresosDBException {
        dbLoadIdsCommonElement(false);
        // Read-only view of the live map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_idsCommonElements);
    }
    @Override
    public boolean isIdsCommonElementOptional() {
        // Always optional, so an empty map is valid.
        return true;
    }

    private LinkedHashMap <String,IIdsCommonElement> m_idsCommonElements = null;
    private void dbSetIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException {
        dbSetIdsCommonElement(idsCommonElement,3);
    }

    private HashSet<IIdsCommonElement> m_dbIsSetIdsCommonElements = new HashSet<IIdsCommonElement>(4);
    /**
     * A child that is not persistent is saved first so that it has an id. With ref 2 a persistent
     * child is saved again as well.
     */
    private void dbSetIdsCommonElement(IIdsCommonElement idsCommonElement, int ref) throws TresosDBException {
        if (dbIsPersistent()==true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (idsCommonElement.dbIsPersistent()==false) {
                    ((IPersistentEntity)idsCommonElement).dbSave(m_tresosDB,ref);
                } else if (ref==2) {
                    ((IPersistentEntity)idsCommonElement).dbSave(m_tresosDB,ref);
                }
                // The parent reference is written at most once per child. Parameter 1 is this
                // package's id and parameter 2 is the child's id.
                if (m_dbIsSetIdsCommonElements.contains(idsCommonElement)==false) {
                    long otherId = idsCommonElement.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIdsCommonElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetIdsCommonElement",accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[]{"ARPackage_IdsCommonElement_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is only recorded after a successful update, so a failed write
                        // is tried again on the next call.
                        m_dbIsSetIdsCommonElements.add(idsCommonElement);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetIdsCommonElement(IIdsCommonElement idsCommonElement) {
        // The update runs only if both sides are persistent and the reference was recorded as
        // written. It reuses the statement from dbSetIdsCommonElement with a null parent.
        if ((dbIsPersistent()==true) && (idsCommonElement.dbIsPersistent()==true) && (m_dbIsSetIdsCommonElements.contains(idsCommonElement)==true)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = idsCommonElement.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIdsCommonElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetIdsCommonElement",accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[]{"ARPackage_IdsCommonElement_ID"}));
                    }

                    // clearing the parent reference detaches the child row
                    query.setNull(1,Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The record is always dropped, even when no update ran.
        m_dbIsSetIdsCommonElements.remove(idsCommonElement);
    }

    /**
     * This method loads the IdsCommonElements.
     *
     * @param recurse loads recursively the child elements of the IdsCommonElements
     * @see IARPackage#getIdsCommonElements()
     */
    protected void dbLoadIdsCommonElement(boolean recurse) {
        if (dbIsPersistent()==true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(),95)==true) {
                    if (recurse==false) {
                        if (m_idsCommonElements == null) {
                            m_idsCommonElements = new LinkedHashMap <String,IIdsCommonElement> ();
                        }
                        return;
                    }
                    m_idsCommonElements = null;
                }

                List<String> dbLoadAttributesIdsCommonElement = Arrays.asList("category","uuid","shortName","idsmInstanceId","timestampFormat","affectedApplication","affectedBswModule","affectedFunctionalCluster","id_");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIdsCommonElement");
                try {
                    if (query == null) {
                        // Unlike the E2E load, this query also passes the "IdsCommonElement_Type"
                        // column to the select.
                        query = accessor.createPreparedStatement("ARPackage_dbLoadIdsCommonElement",accessor.createSelectRow("IdsCommonElement", "ID", "IdsCommonElement_Type", "ARPackage_IdsCommonElement_ID", dbLoadAttributesIdsCommonElement.toArray(new String[dbLoadAttributesIdsCommonElement.size()])));
                    }

                    List<Pair<Long, IIdsCommonElement>> referencedIds = new ArrayList<Pair<Long,IIdsCommonElement>>();
                    AbstractIdsCommonElement.dbClassLoadIdentifiableAbstractIdsCommonElement(m_tresosDB, query, dbLoadAttributesIdsCommonElement, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IIdsCommonElement> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if (m_idsCommonElements==null) {
                                m_idsCommonElements=new LinkedHashMap <String,IIdsCommonElement> ();
                            }
                            m_idsCommonElements.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetIdsCommonElements.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            if ((other == null) && (isDbClassLoadARPackage == false) ) {
                                dbClassLoadARPackage(m_tresosDB,false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_idsCommonElements==null) {
                                    ((ARPackage)other).m_idsCommonElements=new LinkedHashMap <String,IIdsCommonElement> ();
                                }
                                ((ARPackage)other).m_idsCommonElements.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetIdsCommonElements.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 95);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_idsCommonElements == null) {
                m_idsCommonElements = new LinkedHashMap <String,IIdsCommonElement> ();
            }
        }
    }

    /**
     * This method saves the IdsCommonElementss
     *
     * @see IARPackage#getIdsCommonElements()
     */
    protected void dbSaveIdsCommonElement(int ref) throws TresosDBException {
        if (dbIsPersistent()==true) {
            if (m_idsCommonElements != null) {
                for(IIdsCommonElement o : m_idsCommonElements.values()) {
                    dbSetIdsCommonElement(o,ref);
                }
            } else {
                m_idsCommonElements = new LinkedHashMap <String,IIdsCommonElement> ();
            }
        }
    }

    protected void setIdsDesigns_(Map<String, IIdsDesign> idsDesigns) {
        Map<String,? extends IIdsDesign> entities = getIdsDesigns();
        if(entities != null) {
            for(IIdsDesign entity : entities.values()) {
                removeIdsDesign(entity);
            }
        }
        if(idsDesigns != null) {
            for(IIdsDesign entity : idsDesigns.values()) {
                addIdsDesign(entity);
            }
        }
    }

    protected LinkedHashMap <String, IdsDesign> getIdsDesigns_() {
        dbLoadIdsDesign(false);
        @SuppressWarnings("rawtypes")
        LinkedHashMap result = m_idsDesigns;
        return result;
    }

    @Override
    public void addIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
        Assert.assertNotNull("idsDesign",idsDesign);
        Assert.assertNotEmpty("idsDesign.getShortName()",idsDesign.getShortName());
        dbLoadIdsDesign(false);
        // The rules match addIdsCommonElement: the same instance is a no-op, and a clash with
        // another instance fails with code 1.
        if (m_idsDesigns.containsKey(idsDesign.getShortName())==true) {
            if (m_idsDesigns.get(idsDesign.getShortName()) == idsDesign) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_idsDesigns.get(idsDesign.getShortName());
            throw new TresosDBException(1, "A child with the short name "+idsDesign.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The cast requires an IdsDesign implementation, and the map is not updated in this
        // method.
        checkAddIdsDesign(idsDesign);
        ((IdsDesign)idsDesign).nonRecursiveSetARPackage(this);
    }
    public void nonRecursiveAddIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
        dbLoadIdsDesign(false);
        // There is no duplicate check, so an entry with the same short name is replaced.
        m_idsDesigns.put(idsDesign.getShortName(),idsDesign);
        dbSetIdsDesign(idsDesign);
        clearShortNameCache();
    }

    private void checkAddIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
        if (idsDesign == null) return;
        IClassEntity parent = ((IClassEntity)idsDesign).modelGetParent();
        if (idsDesign.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && idsDesign.dbGetTresosDB() != null && dbGetTresosDB() != idsDesign.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (idsDesign instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)idsDesign);
        }
    }

    private LinkedHashMap <String,IIdsDesign> m_idsDesigns = null;

}
