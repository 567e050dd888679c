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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;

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
 * Package that owns three keyed child collections: record layouts, data constraints and address
 * methods. Each collection maps short name to child in insertion order, is loaded lazily from the
 * database, and has a matching set of children whose link row is already written.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
    private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
    private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;
    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
    @Override
    public Map<String,? extends ISwRecordLayout> getSwRecordLayouts() throws TresosDBException {
        dbLoadSwRecordLayout(false);
        // The returned map is a read-only view of the live map, so it reflects later adds and
        // removes.
        return Collections.unmodifiableMap(m_swRecordLayouts);
    }
    @Override
        public boolean isSwRecordLayoutOptional() {
            return true;
        }

        private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {dbSetSwRecordLayout(swRecordLayout, 3);}
        private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<ISwRecordLayout>(4);

        /**
         * Writes the child's parent column. ref 2 saves the child again even if it is already
         * persistent. Any other ref saves only a child that is not yet persistent. The
         * single-argument overload uses 3.
         */
        private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    if (!swRecordLayout.dbIsPersistent()) {
                        ((IPersistentEntity)swRecordLayout).dbSave(m_tresosDB, ref);
                    } else if (ref == 2) {
                        ((IPersistentEntity)swRecordLayout).dbSave(m_tresosDB, ref);
                    }
                    // The link is written at most once per child. The child is marked only after
                    // the update succeeds, so a failed update is tried again on the next call.
                    if (!m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
                        long otherId = swRecordLayout.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                        try {
                            if (query == null) {
                                // The statement is built once and cached by name on the accessor.
                                // Parameter 1 is the new parent id and parameter 2 the child row
                                // id. The unset path reuses the same statement.
                                query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("SWC2_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);
                            m_dbIsSetSwRecordLayouts.add(swRecordLayout);
                        } catch (SQLException e) {
                            // Failures are queued on the database instead of thrown, so callers
                            // continue with the in-memory state already changed.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }

        private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
            if (dbIsPersistent() && swRecordLayout.dbIsPersistent() && m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = swRecordLayout.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("SWC2_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                        }
                        // Clearing the parent column detaches the child row but does not delete
                        // it.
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
            // The mark is dropped even when nothing was written, so a later set writes the link
            // again.
            m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
        }

        protected void dbLoadSwRecordLayout(boolean recurse) {
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized (accessor) {
                    // The loaded flag is kept per type, not per instance. One load fills the
                    // children of every package found in the cache, so after any package has
                    // loaded, the others can trust their maps without querying again.
                    if (cache.isLoaded(dbGetType(), 22)) {
                        if (!recurse) {
                            if (m_swRecordLayouts == null) {
                                m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                            }
                            return;
                        }
                        // A recursive reload drops only this package's map. Other packages keep
                        // theirs, and matching short names are overwritten as the rows come back
                        // in.
                        m_swRecordLayouts = null;
                    }
                    List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[]{
                        "category",
                        "uuid",
                        "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwRecordLayout");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbLoadSwRecordLayout", accessor.createSelectRow("SWC2_SwRecordLayout", "ID", null, "ARPackage_SwRecordLayout_ID", dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
                        }
                        List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
                        SwRecordLayout.dbClassLoadIdentifiableSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse, referencedIds);
                        boolean isDbClassLoadARPackage = false;
                        for (Pair<Long, ISwRecordLayout> entry:referencedIds) {
                            long id = entry.getFirst().longValue();
                            if (id == m_dbId) {
                                if (m_swRecordLayouts == null) {
                                    m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                                }
                                m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
                                // Rows read from the database already carry the link, so marking
                                // them here stops dbSetSwRecordLayout from writing the same update
                                // again.
                                m_dbIsSetSwRecordLayouts.add(entry.getLast());
                            } else {
                                IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                                // A parent missing from the cache triggers one bulk load of
                                // packages per call, then a second lookup. Children whose parent
                                // still cannot be found as an ARPackage are skipped.
                                if (other == null && !isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;
                                    other = (IARPackage)cache.getEntity(dbGetType(), id);
                                }
                                if (other instanceof ARPackage) {
                                    if (((ARPackage)other).m_swRecordLayouts == null) {
                                        ((ARPackage)other).m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                                    }
                                    ((ARPackage)other).m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
                                    ((ARPackage)other).m_dbIsSetSwRecordLayouts.add(entry.getLast());
                                }
                            }
                        }
                        cache.setLoaded(dbGetType(), 22);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
            // This runs even when the package is not persistent or the load failed, so callers can
            // always dereference the map after a load.
            synchronized (this) {
                if (m_swRecordLayouts == null) {
                    m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                }
            }
        }

        /**
         * Rewrites the link for every child currently held. If the map was never loaded it only
         * creates an empty one, and nothing is written.
         */
        protected void dbSaveSwRecordLayout(int ref) throws TresosDBException {
            if (dbIsPersistent()) {
                if (m_swRecordLayouts != null) {
                    for (ISwRecordLayout o:m_swRecordLayouts.values()) {
                        dbSetSwRecordLayout(o, ref);
                    }
                } else {
                    m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                }
            }
        }
        /**
         * Replaces all data constraints: each current child is removed through the normal path,
         * then each new one is added. A null argument only clears.
         */
        protected void setDataConstrs_(Map<String, IDataConstr> dataConstrs) {
            Map<String, ? extends IDataConstr> entities = getDataConstrs();
            if (entities != null) {
                for (IDataConstr entity : entities.values()) {
                    removeDataConstr(entity);
                }
            }
            if (dataConstrs != null) {
                for (IDataConstr entity : dataConstrs.values()) {
                    addDataConstr(entity);
                }
            }
        }

        protected LinkedHashMap<String, DataConstr> getDataConstrs_() {
            dbLoadDataConstr(false);
            // Returns the live map itself, cast without checking, so changes made through it
            // bypass the database link and the short-name cache.
            return (LinkedHashMap) (Object) m_dataConstrs;
        }

        @Override
        public void addDataConstr(IDataConstr dataConstr) throws TresosDBException {
            Assert.assertNotNull("dataConstr", dataConstr);
            Assert.assertNotEmpty("dataConstr.getShortName()", ((dataConstr.getShortName())));

            dbLoadDataConstr(false);
            // Adding the same instance again is a no-op. A different child under an existing short
            // name fails with code 1.
            if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
                if (m_dataConstrs.get(dataConstr.getShortName()) == dataConstr) {
                    return;
                } else {
                    IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dataConstrs.get(dataConstr.getShortName());
                    //Error
                    throw new TresosDBException(1, "A child with the short name " + dataConstr.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
                }
            }

            checkAddDataConstr(dataConstr);

            ((DataConstr) dataConstr).nonRecursiveSetARPackage(this);
        }

        /**
         * Puts without a duplicate check, so a child with an existing short name replaces the
         * earlier entry in the map.
         */
        public void nonRecursiveAddDataConstr(IDataConstr dataConstr) throws TresosDBException {
            dbLoadDataConstr(false);
            m_dataConstrs.put(dataConstr.getShortName(),dataConstr);
            dbSetDataConstr(dataConstr);
            clearShortNameCache();
        }

        private void checkAddDataConstr(IDataConstr dataConstr) throws TresosDBException {
            if (dataConstr == null) {
                return;
            }

            // A child that belongs to a database but has no parent is a root and is refused.
            IClassEntity parent = ((IClassEntity) dataConstr).modelGetParent();

            if ((dataConstr.dbGetTresosDB() != null) &&  (parent == null)) {
                throw new TresosDBException(3, "Cannot add root entity as child");
            }

            // check, if target could be referenced from current node
            // -> both elements must be part of the same TresosDB
            if (dbGetTresosDB() != null) {
                // A child with no database yet passes. Only children from a different database are
                // refused.
                if ((dataConstr.dbGetTresosDB() != null) &&
                (dbGetTresosDB() != dataConstr.dbGetTresosDB())
                    ) 
                {
                    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }           

            if (dataConstr instanceof IIdentifiableClassEntity) {
                IIdentifiableClassEntity child = (IIdentifiableClassEntity) dataConstr;
                checkAddNewShortNameChild(child);
            }
        }

        @Override
        public void removeDataConstr(IDataConstr dataConstr) throws TresosDBException {
            Assert.assertNotNull("dataConstr", dataConstr);
            Assert.assertNotEmpty("dataConstr.getShortName()", ((dataConstr.getShortName())));

            dbLoadDataConstr(false);

            // Lookup is by short name only.
            if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
                m_dataConstrs.remove(dataConstr.getShortName());
                // Unlike nonRecursiveRemoveDataConstr, this also clears the child's package
                // reference.
                dataConstr.setARPackage(null);
                dbUnsetDataConstr(dataConstr);
                clearShortNameCache();
            }
        }
        /**
         * Removes the entry and the database link but leaves the child's package reference as it
         * is.
         */
        public void nonRecursiveRemoveDataConstr(IDataConstr dataConstr) throws TresosDBException {
            Assert.assertNotNull("dataConstr", dataConstr);
            Assert.assertNotEmpty("dataConstr.getShortName()", ((dataConstr.getShortName())));
            dbLoadDataConstr(false);
            if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
                m_dataConstrs.remove(dataConstr.getShortName());
                dbUnsetDataConstr(dataConstr);
                clearShortNameCache();
            }
        }

        @Internal
        @Deprecated
        public void renameDataConstr(IDataConstr dataConstr, String newShortName) throws TresosDBException {
            Assert.assertNotNull("dataConstr", dataConstr);
            Assert.assertNotEmpty("newShortName", newShortName);
            dbLoadDataConstr(false);
            // The child must be held under its current short name as this exact instance,
            // otherwise code 7.
            if (m_dataConstrs.get(dataConstr.getShortName()) != dataConstr) {
                throw new TresosDBException(7, "unknown child");
            }
            if (m_dataConstrs.containsKey(newShortName)) {
                throw new TresosDBException(1, "A child with this short name already exists");
            }

            //rename
            LinkedHashMap<String, IDataConstr> newDataConstrs = new LinkedHashMap<String, IDataConstr>(m_dataConstrs.size());
            for (IDataConstr child : m_dataConstrs.values()) {
                String shortname = ((child == dataConstr) ? newShortName : child.getShortName());
                newDataConstrs.put(shortname, child);
            }
            m_dataConstrs = newDataConstrs;       
            clearShortNameCache();
        }
        protected void unsetAllDataConstr() throws TresosDBException {
            dbLoadDataConstr(false);
            if (m_dataConstrs == null) {
                return;
            }
            // Iterates over a copy so the loop is not disturbed if setARPackage changes
            // m_dataConstrs while children are detached.
            for (IDataConstr dataConstr: new ArrayList<IDataConstr>(m_dataConstrs.values())) {
                dataConstr.setARPackage(null);
                dbUnsetDataConstr(dataConstr);
            }
            // Cleared after the loop, so entries are dropped even for children whose database
            // unset was skipped.
            m_dataConstrs.clear();
            clearShortNameCache();
        }
        @Override
        public Map<String,? extends IDataConstr> getDataConstrs() throws TresosDBException {
            dbLoadDataConstr(false);
            return Collections.unmodifiableMap(m_dataConstrs);
        }
        @Override
            public boolean isDataConstrOptional() {
                return true;
            }

            private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {dbSetDataConstr(dataConstr, 3);}
            private HashSet<IDataConstr> m_dbIsSetDataConstrs = new HashSet<IDataConstr>(4);

            /**
             * Same rules as dbSetSwRecordLayout: ref 2 forces a save, a child is linked at most
             * once, and the mark is set only after a successful update.
             */
            private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException {
                if (dbIsPersistent()) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor) {
                        if (!dataConstr.dbIsPersistent()) {
                            ((IPersistentEntity)dataConstr).dbSave(m_tresosDB, ref);
                        } else if (ref == 2) {
                            ((IPersistentEntity)dataConstr).dbSave(m_tresosDB, ref);
                        }
                        if (!m_dbIsSetDataConstrs.contains(dataConstr)) {
                            long otherId = dataConstr.dbGetId();
                            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                            try {
                                if (query == null) {
                                    query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN2_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
                                }
                                query.setLong(1, m_dbId);
                                query.setLong(2, otherId);
                                dbExecuteUpdate(query);
                                m_dbIsSetDataConstrs.add(dataConstr);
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
             * The mark is removed whether or not the update ran.
             */
            private void dbUnsetDataConstr(IDataConstr dataConstr) {
                if (dbIsPersistent() && dataConstr.dbIsPersistent() && m_dbIsSetDataConstrs.contains(dataConstr)) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor) {
                        long otherId = dataConstr.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN2_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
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
                m_dbIsSetDataConstrs.remove(dataConstr);
            }

            protected void dbLoadDataConstr(boolean recurse) {
                if (dbIsPersistent()) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    PersistentEntityCache cache = accessor.getPersistentEntityCache();
                    synchronized (accessor) {
                        // Same per-type loaded flag as for record layouts, under its own key, so
                        // loading one collection does not mark the other as loaded.
                        if (cache.isLoaded(dbGetType(), 23)) {
                            if (!recurse) {
                                if (m_dataConstrs == null) {
                                    m_dataConstrs = new LinkedHashMap<String, IDataConstr>();
                                }
                                return;
                            }
                            m_dataConstrs = null;
                        }
                        List<String> dbLoadAttributesDataConstr = Arrays.asList(new String[]{
                            "category",
                            "uuid",
                            "shortName"});
                        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDataConstr");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("ARPackage_dbLoadDataConstr", accessor.createSelectRow("CMN2_DataConstr", "ID", null, "ARPackage_DataConstr_ID", dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
                            }
                            List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<Pair<Long, IDataConstr>>();
                            DataConstr.dbClassLoadIdentifiableDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse, referencedIds);
                            boolean isDbClassLoadARPackage = false;
                            for (Pair<Long, IDataConstr> entry:referencedIds) {
                                long id = entry.getFirst().longValue();
                                if (id == m_dbId) {
                                    if (m_dataConstrs == null) {
                                        m_dataConstrs = new LinkedHashMap<String, IDataConstr>();
                                    }
                                    m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                                    m_dbIsSetDataConstrs.add(entry.getLast());
                                } else {
                                    IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                                    // At most one bulk load of packages per call, however many
                                    // rows point to uncached parents.
                                    if (other == null && !isDbClassLoadARPackage) {
                                        dbClassLoadARPackage(m_tresosDB, false);
                                        isDbClassLoadARPackage = true;
                                        other = (IARPackage)cache.getEntity(dbGetType(), id);
                                    }
                                    if (other instanceof ARPackage) {
                                        if (((ARPackage)other).m_dataConstrs == null) {
                                            ((ARPackage)other).m_dataConstrs = new LinkedHashMap<String, IDataConstr>();
                                        }
                                        ((ARPackage)other).m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                                        ((ARPackage)other).m_dbIsSetDataConstrs.add(entry.getLast());
                                    }
                                }
                            }
                            // The flag is set only when no exception reached the catch. A failed
                            // load is queued and will be attempted again.
                            cache.setLoaded(dbGetType(), 23);
                            // Map contents changed, so cached short-name lookups are discarded.
                            clearShortNameCache();
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
                // Guarantees a non-null map for callers, even for packages that are not
                // persistent.
                synchronized (this) {
                    if (m_dataConstrs == null) {
                        m_dataConstrs = new LinkedHashMap<String, IDataConstr>();
                    }
                }
            }

            /**
             * Same as dbSaveSwRecordLayout: links every held child, or creates an empty map if
             * none was loaded.
             */
            protected void dbSaveDataConstr(int ref) throws TresosDBException {
                if (dbIsPersistent()) {
                    if (m_dataConstrs != null) {
                        for (IDataConstr o:m_dataConstrs.values()) {
                            dbSetDataConstr(o, ref);
                        }
                    } else {
                        m_dataConstrs = new LinkedHashMap<String, IDataConstr>();
                    }
                }
            }
        /**
         * Same replace pattern as setDataConstrs_: remove every current address method, then add
         * the new ones. A null argument only clears.
         */
        protected void setSwAddrMethods_(Map<String, ISwAddrMethod> swAddrMethods) {
            Map<String, ? extends ISwAddrMethod> entities = getSwAddrMethods();
            if (entities != null) {
                for (ISwAddrMethod entity : entities.values()) {
                    removeSwAddrMethod(entity);
                }
            }
            if (swAddrMethods != null) {
                for (ISwAddrMethod entity : swAddrMethods.values()) {
                    addSwAddrMethod(entity);
                }
            }
        }

        protected LinkedHashMap<String, SwAddrMethod> getSwAddrMethods_() {
            dbLoadSwAddrMethod(false);
            // Live map cast without checking. Writes through it skip the database link and the
            // short-name cache.
            return (LinkedHashMap) (Object) m_swAddrMethods;
        }
}
