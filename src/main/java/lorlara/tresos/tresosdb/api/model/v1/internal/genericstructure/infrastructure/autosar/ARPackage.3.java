package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

   ////////////////////////////////////////////////////////////////////////////
   // subPackage
   ////////////////////////////////////////////////////////////////////////////

   private LinkedHashMap<String, IARPackage> m_subPackages = null;

   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////

   private HashSet<IARPackage> m_dbIsSetSubPackages = new HashSet<IARPackage>(4);

   private void dbUnsetSubPackage(IARPackage subPackage) {
      // Only a link that was written for this pair is cleared. The tracking entry is still dropped
      // below, even when this package or the child is not persistent or the update fails.
      if (dbIsPersistent() && subPackage.dbIsPersistent() && m_dbIsSetSubPackages.contains(subPackage)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = subPackage.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] {
                     "ARPackage_SubPackage_ID"
                  }));
               }
               // Parameter 1 is the new value of ARPackage_SubPackage_ID, and NULL detaches the
               // child. Parameter 2 selects the child row by ID.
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
      m_dbIsSetSubPackages.remove(subPackage);
   }

   protected void dbLoadSubPackage(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 0 of the type-wide loaded flag covers sub-packages, and slot 1 covers
            // datatypes. Once slot 0 is set, every ARPackage's map has already been filled by one
            // class-wide load, so a non-recursive call only needs a non-null map. A recursive call
            // drops the map and reloads.
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse) {
                  if (m_subPackages == null) {
                     m_subPackages = new LinkedHashMap<String, IARPackage>();
                  }
                  return;
               } else {
                  m_subPackages = null;
               }
            }

            final List<String> dbLoadAttributesSubPackage = Arrays.asList(new String[] {
               "category", "shortName", "uuid"
            });
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSubPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadSubPackage", accessor.createSelectRow("CMN_ARPackage", "ID", null, "ARPackage_SubPackage_ID", dbLoadAttributesSubPackage.toArray(new String[dbLoadAttributesSubPackage.size()])));
               }
               // Each pair holds the owning package ID and the loaded child. The query returns
               // rows for all packages, not just this one.
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesSubPackage, recurse, referencedIds);

               /* perform check if ARPackage is already loaded */
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, IARPackage> entry : referencedIds) {
                  long id = entry.getFirst();
                  // Rows owned by this package go into its own map. All other rows are handed to
                  // their owning package, so one query fills every cached package.
                  if (id == m_dbId) {
                     if (m_subPackages == null) {
                        m_subPackages = new LinkedHashMap<String, IARPackage>();
                     }
                     m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSubPackages.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     // A full ARPackage load runs at most once per call, however many owners are
                     // missing from the cache. An owner that is still absent after that load has
                     // its row skipped.
                     if ((other == null) && (isDbClassLoadARPackage == false)) {
                        /* try to load all ARPackages */
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_subPackages == null) {
                           ((ARPackage) other).m_subPackages = new LinkedHashMap<String, IARPackage>();
                        }
                        ((ARPackage) other).m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetSubPackages.add(entry.getLast());
                     }
                  }
               }
               // This is set only after the distribution loop has finished. If an exception is
               // queued instead, slot 0 stays unset and the next call queries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This guarantees a non-null map afterwards, even for a transient package or after a load
      // error. Callers dereference m_subPackages without a null check.
      synchronized (this) {
         if (m_subPackages == null) {
            m_subPackages = new LinkedHashMap<String, IARPackage>();
         }
      }
   }

   protected void dbSaveSubPackage(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_subPackages != null) {
            for (IARPackage o : m_subPackages.values()) {
               dbSetSubPackage(o, ref);
            }
         } else {
            // For a persistent package that never loaded its children, this leaves an empty map,
            // and the children are not read back here.
            m_subPackages = new LinkedHashMap<String, IARPackage>();
         }
      }
   }

   ////////////////////////////////////////////////////////////////////////////
   // datatype
   ////////////////////////////////////////////////////////////////////////////

   private LinkedHashMap<String, IDatatype> m_datatypes = null;

   /** set operation without notification */
   protected void setDatatypes_(Map<String, IDatatype> datatypes) {
      // The values are copied before removing, because removeDatatype mutates m_datatypes, which
      // backs this unmodifiable view. Old entries are removed before the new ones are added, so
      // the new map may reuse their short names.
      Map<String, ? extends IDatatype> entities = getDatatypes();
      if (entities != null) {
         for (IDatatype entity : new ArrayList<>(entities.values())) {
            removeDatatype(entity);
         }
      }
      if (datatypes != null) {
         for (IDatatype entity : datatypes.values()) {
            addDatatype(entity);
         }
      }
   }

   /** get operation without notification */
   protected LinkedHashMap<String, AbstractDatatype> getDatatypes_() {
      dbLoadDatatype(false);
      // The double cast compiles only through the wildcard. It holds only as long as every stored
      // IDatatype is an AbstractDatatype. The live map is returned, not a copy.
      return (LinkedHashMap<String, AbstractDatatype>) (LinkedHashMap<String, ?>) m_datatypes;
   }

   @Override
   public void addDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      // Adding the same instance again under its name is a no-op. A different instance with that
      // name is rejected with code 1.
      if (m_datatypes.containsKey(datatype.getShortName())) {
         if (m_datatypes.get(datatype.getShortName()) == datatype) {
            return;
         }
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // This method does not put the child into m_datatypes itself. The child is handed to its
      // nonRecursiveSetARPackage.
      checkAddDatatype(datatype);
      ((AbstractDatatype) datatype).nonRecursiveSetARPackage(this);
   }

   /**
    * There are no null, empty-name or duplicate checks here. An existing entry with the same short
    * name is silently replaced.
    */
   public void nonRecursiveAddDatatype(IDatatype datatype) throws TresosDBException {
      dbLoadDatatype(false);
      m_datatypes.put(datatype.getShortName(), datatype);
      dbSetDatatype(datatype);
      clearShortNameCache();
   }

   private void checkAddDatatype(IDatatype datatype) throws TresosDBException {
      if (datatype == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) datatype).modelGetParent();
      // An entity that belongs to a TresosDB but has no parent is treated as a root and cannot
      // become a child.
      if ((datatype.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (datatype.dbGetTresosDB() != null) && (dbGetTresosDB() != datatype.dbGetTresosDB())) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (datatype instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) datatype);
      }
   }

   @Override
   public void removeDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      if (m_datatypes.containsKey(datatype.getShortName())) {
         m_datatypes.remove(datatype.getShortName());
         // The back reference on the child is cleared here. nonRecursiveRemoveDatatype leaves it
         // untouched.
         datatype.setARPackage(null);
         dbUnsetDatatype(datatype);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      if (m_datatypes.containsKey(datatype.getShortName())) {
         m_datatypes.remove(datatype.getShortName());
         dbUnsetDatatype(datatype);
         clearShortNameCache();
      }

   }

   @Deprecated
   @Internal
   public void renameDatatype(final IDatatype datatype, String newShortName) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadDatatype(false);
      // The child must be stored under its current short name as this exact instance. Otherwise
      // code 7 is thrown before the new name is checked.
      if (m_datatypes.get(datatype.getShortName()) != datatype) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_datatypes.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }

      // The map is rebuilt so the renamed entry keeps its position. For example, keys A, B, C with
      // B renamed to X become A, X, C. Only the key changes. Neither the child's own short name
      // nor the database is updated here.
      LinkedHashMap<String, IDatatype> newDatatypes = new LinkedHashMap<String, IDatatype>(m_datatypes.size());
      for (IDatatype child : m_datatypes.values()) {
         String shortname = child == datatype ? newShortName : child.getShortName();
         newDatatypes.put(shortname, child);
      }
      m_datatypes = newDatatypes;

      clearShortNameCache();
   }

   protected void unsetAllDatatype() throws TresosDBException {
      dbLoadDatatype(false);
      if (m_datatypes == null) {
         return;
      }
      // The values are copied because setARPackage and dbUnsetDatatype run while the map is still
      // populated. The map is cleared only once every child has been detached.
      for (IDatatype datatype : new ArrayList<IDatatype>(m_datatypes.values())) {
         datatype.setARPackage(null);
         dbUnsetDatatype(datatype);
      }
      m_datatypes.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IDatatype> getDatatypes() throws TresosDBException {
      dbLoadDatatype(false);
      // This is a read-only view of the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_datatypes);
   }
   
   @Override
   public boolean isDatatypeOptional() {
      return true;
   }

   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////

   private void dbSetDatatype(IDatatype datatype) throws TresosDBException {
      // Reference mode 3 saves the child only if it is not yet persistent.
      dbSetDatatype(datatype, 3);
   }

   private HashSet<IDatatype> m_dbIsSetDatatypes = new HashSet<IDatatype>(4);

   /**
    * Mode 2 re-saves an already persistent child. Any other mode saves only a transient one. The
    * child is saved first so that dbGetId below returns its stored ID.
    */
   private void dbSetDatatype(IDatatype datatype, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!datatype.dbIsPersistent()) {
               ((IPersistentEntity) datatype).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity) datatype).dbSave(m_tresosDB, ref);
            }
            // The UPDATE runs once per child. The child is recorded only after the update
            // succeeds, so a failed write is attempted again on the next call.
            if (!m_dbIsSetDatatypes.contains(datatype)) {
               long otherId = datatype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetDatatype", accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[] {
                        "ARPackage_Datatype_ID"
                     }));
                  }
                  // Parameter 1 writes this package's ID into ARPackage_Datatype_ID. Parameter 2
                  // selects the datatype row by ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDatatypes.add(datatype);
               } catch (SQLException e) {
                  // Database failures are queued on the TresosDB instead of being thrown to the
                  // caller.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetDatatype(IDatatype datatype) {
      if (dbIsPersistent() && datatype.dbIsPersistent() && m_dbIsSetDatatypes.contains(datatype)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = datatype.dbGetId();
            // This shares the prepared statement of dbSetDatatype, with NULL as the new column
            // value.
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbSetDatatype", accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[] {
                     "ARPackage_Datatype_ID"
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
      // The tracking entry is dropped unconditionally, so a later dbSetDatatype writes the link
      // again.
      m_dbIsSetDatatypes.remove(datatype);
   }

   protected void dbLoadDatatype(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 1 of the type-wide loaded flag is used, which is separate from sub-packages in
            // slot 0.
            if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_datatypes == null) {
                     m_datatypes = new LinkedHashMap<String, IDatatype>();
                  }
                  return;
               } else {
                  m_datatypes = null;
               }
            }

            final List<String> dbLoadAttributesDatatype = Arrays.asList(new String[] {
               "category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding"
            });
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDatatype");
            try {
               if (query == null) {
                  // Datatype_Type is passed as the type column, so rows can be loaded as their
                  // concrete AbstractDatatype subclasses.
                  query = accessor.createPreparedStatement("ARPackage_dbLoadDatatype", accessor.createSelectRow("SWC_Datatype", "ID", "Datatype_Type", "ARPackage_Datatype_ID", dbLoadAttributesDatatype.toArray(new String[dbLoadAttributesDatatype.size()])));
               }
               List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
               AbstractDatatype.dbClassLoadIdentifiableAbstractDatatype(m_tresosDB, query, dbLoadAttributesDatatype, recurse, referencedIds);

               /* perform check if ARPackage is already loaded */
               boolean isDbClassLoadARPackage = false;
               // The distribution matches dbLoadSubPackage: this package's rows go into its own
               // map, and other rows go to their cached owner. At most one full ARPackage load is
               // made to find owners that are missing.
               for (Pair<Long, IDatatype> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_datatypes == null) {
                        m_datatypes = new LinkedHashMap<String, IDatatype>();
                     }
                     m_datatypes.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetDatatypes.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     if ((other == null) && (isDbClassLoadARPackage == false)) {
                        /* try to load all ARPackages */
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_datatypes == null) {
                           ((ARPackage) other).m_datatypes = new LinkedHashMap<String, IDatatype>();
                        }
                        ((ARPackage) other).m_datatypes.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetDatatypes.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This guarantees a non-null m_datatypes for every caller, including transient packages and
      // failed loads.
      synchronized (this) {
         if (m_datatypes == null) {
            m_datatypes = new LinkedHashMap<String, IDatatype>();
         }
      }
   }

   protected void dbSaveDatatype(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_datatypes != null) {
            // Each child is saved and linked according to the given reference mode.
            for (IDatatype o : m_datatypes.values()) {
               dbSetDatatype(o, ref);
            }
         } else {
            m_datatypes = new LinkedHashMap<String, IDatatype>();
         }
      }
   }

   ////////////////////////////////////////////////////////////////////////////
   // unit
   ////////////////////////////////////////////////////////////////////////////

   private LinkedHashMap<String, IUnit> m_units = null;

   /** set operation without notification */
   protected void setUnits_(Map<String, IUnit> units) {
      // The values are copied before removing, because removeUnit mutates the map behind this
      // view.
      Map<String, ? extends IUnit> entities = getUnits();
      if (entities != null) {
         for (IUnit entity : new ArrayList<>(entities.values())) {
            removeUnit(entity);
         }
      }
      if (units != null) {
         for (IUnit entity : units.values()) {
            addUnit(entity);
         }
      }
   }

   /** get operation without notification */
   protected LinkedHashMap<String, Unit> getUnits_() {
      dbLoadUnit(false);
      // This cast is valid only while every stored IUnit is a Unit. The live map is returned.
      return (LinkedHashMap<String, Unit>) (LinkedHashMap<String, ?>) m_units;
   }

   @Override
   public void addUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      // The same instance under its name is a no-op. A different instance with that name throws
      // code 1.
      if (m_units.containsKey(unit.getShortName())) {
         if (m_units.get(unit.getShortName()) == unit) {
            return;
         }
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      checkAddUnit(unit);
      ((Unit) unit).nonRecursiveSetARPackage(this);
   }

   public void nonRecursiveAddUnit(IUnit unit) throws TresosDBException {
      dbLoadUnit(false);
      // No duplicate check is made, so an existing unit with this short name is replaced.
      m_units.put(unit.getShortName(), unit);
      dbSetUnit(unit);
      clearShortNameCache();
   }

   private void checkAddUnit(IUnit unit) throws TresosDBException {
      if (unit == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) unit).modelGetParent();
      if ((unit.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null) && (dbGetTresosDB() != unit.dbGetTresosDB())) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (unit instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) unit);
      }
   }

   @Override
   public void removeUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      if (m_units.containsKey(unit.getShortName())) {
         m_units.remove(unit.getShortName());
         // This clears the unit's back reference. nonRecursiveRemoveUnit does not.
         unit.setARPackage(null);
         dbUnsetUnit(unit);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      if (m_units.containsKey(unit.getShortName())) {
         m_units.remove(unit.getShortName());
         dbUnsetUnit(unit);
         clearShortNameCache();
      }

   }

   @Deprecated
   @Internal
   public void renameUnit(final IUnit unit, String newShortName) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadUnit(false);
      if (m_units.get(unit.getShortName()) != unit) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_units.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }

      // The map is rebuilt to keep insertion order with the new key. The unit's own short name and
      // the database are unchanged here.
      LinkedHashMap<String, IUnit> newUnits = new LinkedHashMap<String, IUnit>(m_units.size());
      for (IUnit child : m_units.values()) {
         String shortname = child == unit ? newShortName : child.getShortName();
         newUnits.put(shortname, child);
      }
      m_units = newUnits;

      clearShortNameCache();
   }

   protected void unsetAllUnit() throws TresosDBException {
      dbLoadUnit(false);
      if (m_units == null) {
         return;
      }
      // The values are copied so the loop is not disturbed while units are detached. The map is
      // cleared afterwards.
      for (IUnit unit : new ArrayList<IUnit>(m_units.values())) {
         unit.setARPackage(null);
         dbUnsetUnit(unit);
      }
      m_units.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IUnit> getUnits() throws TresosDBException {
      dbLoadUnit(false);
      // This returns a read-only view of the live map.
      return Collections.unmodifiableMap(m_units);
   }
   
   @Override
   public boolean isUnitOptional() {
      return true;
   }

   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////

   private void dbSetUnit(IUnit unit) throws TresosDBException {
      // Mode 3 saves the unit only if it is not yet persistent.
      dbSetUnit(unit, 3);
   }

   private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);

   
}
