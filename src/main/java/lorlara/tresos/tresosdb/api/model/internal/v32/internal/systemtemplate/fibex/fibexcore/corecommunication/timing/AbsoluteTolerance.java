package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a persistent RDB instance.
 */
public class AbsoluteTolerance extends AbstractTimeRangeTypeTolerance implements IPersistentEntity, IAbsoluteTolerance, IConstants, IModelElementNames { 

   /**
    * Bit 0 records whether absolute holds a value. A new instance starts with it cleared.
    */
   private long m_validMask = 0L;

   /**
    * Default constructor
    */
   public AbsoluteTolerance() {
   }


   @Override
   public Class<? extends IEntity> getClassType() {
      return IAbsoluteTolerance.class;
   }

   /**
    * This is the type value written to and compared with the TimeRangeTypeTolerance_Type column.
    * It is computed once when the class is initialised.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AbsoluteTolerance.class);

   /* Normal attributes */
   protected double m_absolute;

   /**
    * Initialization of the object.
    */
   @Deprecated
   public AbsoluteTolerance(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Construction loads the row at once, so a negative id or a null database throws.
      dbLoad();
   }

   /**
    * Initialization of the object with a row where all attributes are queried.
    */
   @Deprecated
   public AbsoluteTolerance(TresosDB tresosDB, long id,  ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The row constructor reads from a result that is already positioned, without a query of its
      // own.
      dbLoad(result, attributes);
   }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
      // Re-assigning the same database is a no-op.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

  public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement statement = accessor.getPreparedStatement("AbsoluteTolerance_selectIds");
      // The prepared statement is cached under its name and built only on first use.
      if (statement == null) {
         PreparedStatement selectIds = accessor.createSelectIds("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null);
         statement = accessor.createPreparedStatement("AbsoluteTolerance_selectIds", selectIds);
      }
      return dbClassLoadAbsoluteTolerance(tresosDB, statement, null, recurse);
  }

  public static IAbsoluteTolerance dbClassLoadAbsoluteTolerance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     // The row id is bound as parameter 1 below.
     PreparedStatement statement = accessor.createPreparedStatement("AbsoluteTolerance_selectClassById", accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null));
     try {
         statement.setLong(1, id);
     } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
     }
     LinkedHashSet<IAbsoluteTolerance> res = dbClassLoadAbsoluteTolerance(tresosDB, statement, null, recurse);
     // The first loaded entity is returned, or null when no matching row was found.
     return res!=null && res.size()>0 ? res.iterator().next() : null;
  }

  public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadAbsoluteTolerance(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<IAbsoluteTolerance> dbClassLoadAbsoluteTolerance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbsoluteTolerance>> referingIds) {
      LinkedHashSet<IAbsoluteTolerance> classes = new LinkedHashSet<IAbsoluteTolerance>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Query failures are queued and yield an empty set instead of an exception.
               return classes;
            }
            if (result == null) {
               return classes;
            }

            // The column count is read only when referring ids are collected, because the
            // referring id is taken from the last column. The value -1 is never used.
            int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IAbsoluteTolerance o = dbClassLoadCreateClassAbsoluteTolerance(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Each loaded entity is paired with the referring id read from the last column
                  // of its row.
                  referingIds.add(new Pair<Long, IAbsoluteTolerance>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after the result set is closed and the accessor
         // lock is released.
         if (recurse) {
            for(IAbsoluteTolerance o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         // An SQL error part-way through is queued, and the entities loaded so far are still
         // returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   private static IAbsoluteTolerance dbClassLoadCreateClassAbsoluteTolerance(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Rows whose discriminator maps to no class, or to a class that is not an
         // IAbsoluteTolerance, yield null and are skipped by the caller.
         if (type == null || !IAbsoluteTolerance.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by AbstractTimeRangeTypeTolerance and the id, so a row that was
         // already loaded returns the cached instance and no new one is constructed.
         IAbsoluteTolerance o = (IAbsoluteTolerance) accessor.getPersistentEntityCache().getEntity(AbstractTimeRangeTypeTolerance.class, id);
         if (o == null) {
            try {
	            // Without an attribute list, the (TresosDB, long) constructor runs its own query.
	            // With a list, the row constructor reads the current result row.
	            if (attributes == null) {
	               Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
	               o = (IAbsoluteTolerance) c.newInstance(new Object[] {tresosDB, id});
	            } else {
	               Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
	               o = (IAbsoluteTolerance) c.newInstance(new Object[] {tresosDB, id, result, attributes});
	            }
	            // A new instance goes into the cache only after its constructor has loaded it.
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // A failure in reflective construction is thrown as IllegalStateException instead
               // of being queued like SQL errors.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

  @SuppressWarnings("unchecked")
  @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   @SuppressWarnings("unchecked")
   public boolean dbLoad(ResultSet result,  List<String> attributes) throws TresosDBException {
      // Both the id and the database must be set before loading. Otherwise a TresosDBException
      // with code 3 is thrown.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         boolean ownQuery = false;
         // If either the result or the attribute list is missing, this method queries the row
         // itself and is then the one to close it.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("AbsoluteTolerance_selectClassSingleAttributes");
            String[] attrs = new String[] { "absolute" };
            try {
               if (stmnt == null) {
                  PreparedStatement sql = accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", attrs);
                  stmnt = accessor.createPreparedStatement("AbsoluteTolerance_selectClassSingleAttributes", sql);
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Only the method's own result is advanced here. A result passed in by the caller
               // must already be positioned on the row.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         /*
          * Verify type information 
          */
         try {
            String discriminator = result.getString(2);
            // A row whose type column holds another class's discriminator is rejected with
            // INVALID_TYPE, and no attribute is read.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // m_dbLoop stays true while the loaded value is applied, so the dbSave() inside
            // setAbsolute() and setAbsoluteInvalid() returns at once instead of writing the row
            // back. The finally block clears it even when reading fails.
            m_dbLoop = true;
            // NormalAttribute absolute
            int idx = attributes.indexOf("absolute") + 3;
            // This compares the column's metadata type with java.sql.Types.NULL (0). Any other
            // type sets the value, and NULL marks it invalid.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setAbsolute(result.getDouble(idx));
            } else {
               setAbsoluteInvalid();
            }
            if (ownQuery) {
               // A result set passed in by the caller is left open for the caller.
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
             m_dbLoop = false;
         }
    	 // m_customAttributes is reset after each completed load.
    	 m_customAttributes = null;
      }
      return true;
   }

   @Override   
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadTimeRangeType(false);
   }

   public void dbSave() throws TresosDBException {
      // A detached or unsaved entity is left untouched. Because of this, setters on such an entity
      // change only memory.
      if(m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @SuppressWarnings("unchecked")
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Saves requested while dbLoad is applying values are ignored.
      if (m_dbLoop) {
         return;
      }
      // An entity that already has an id in one database cannot be saved into a different one.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      /* store class in database */
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When an explicit database is passed and the entity already has an id, this call does
      // nothing unless refs is exactly 2. Only dbSave() with no argument updates an existing row.
      if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      // A null argument means the current database is used. Otherwise the given one is adopted.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parent = (IEntity) modelGetParent();
      // The parent must belong to the same database that the entity is being saved into.
      if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An already running transaction is joined rather than nested. Only a transaction started
      // here is committed or rolled back by this method.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // The refs == DB_SAVE_ASSOCIATIONS path only saves the reference, so the row must already exist.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
            }
            dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            PreparedStatement  insertSingleAttributes= accessor.getPreparedStatement("AbsoluteTolerance_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  PreparedStatement sql = accessor.createInsertRow("SYS_TimeRangeTypeTolerance", "TimeRangeTypeTolerance_Type", new String[] { "" + "absolute" + "" });
                  insertSingleAttributes = accessor.createPreparedStatement("AbsoluteTolerance_insertSingleAttributes", sql);
               }
               // Parameter 1 is the discriminator and parameter 2 is absolute, stored as SQL NULL
               // while the value is invalid.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isAbsoluteValid()) {
                  insertSingleAttributes.setDouble(2, getAbsolute());
               } else {
                  insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
               } if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated id is assigned here, and from this point the entity counts as
               // persistent.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            } 
            // Custom attributes, cache registration and the reference save all need the id
            // assigned above.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement  updateSingleAttributes= accessor.getPreparedStatement("AbsoluteTolerance_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  PreparedStatement sql = accessor.createUpdateRow("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", new String[] { "" + "absolute" + "" });
                  updateSingleAttributes = accessor.createPreparedStatement("AbsoluteTolerance_updateSingleAttributes", sql);
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isAbsoluteValid()) {
                  updateSingleAttributes.setDouble(2, getAbsolute());
               } else {
                  updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
               }
               // The row id is the last parameter, after the discriminator and the value.
               updateSingleAttributes.setLong(3, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TimeRangeTypeTolerance"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            } 
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // This runs only for a transaction this call opened itself that is still open. That
         // happens after an early return or an exception skipped the commit, so every queued
         // failure above rolls back here. An outer transaction is never touched.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

  public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      // References and custom attributes are removed before the row, outside the transaction
      // opened below.
      unsetAllTimeRangeType();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement  removeSingleAttributes= accessor.getPreparedStatement("AbsoluteTolerance_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               PreparedStatement sql = accessor.deleteRowById("SYS_TimeRangeTypeTolerance", "ID");
               removeSingleAttributes = accessor.createPreparedStatement("AbsoluteTolerance_removeSingleAttributes", sql);
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked here.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            // A failed delete is queued, but the commit below still runs.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The entity is detached and its id reset even if the delete failed.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

  /* get/set for normal attribute: absolute */
 
  public synchronized void setAbsolute(double absolute) throws TresosDBException {
       this.m_absolute = absolute;
       // Setting bit 0 marks the value valid. The following dbSave() persists it only when the
       // entity is attached.
       m_validMask |= 1L;
       dbSave();
  }
 
  public synchronized double getAbsolute() {
      return this.m_absolute;
  }
 
  public synchronized boolean isAbsoluteValid() {
       // The value is valid only while bit 0 of the mask is set.
       return (m_validMask & 1L) == 1L;
  }
 
  public synchronized boolean isAbsoluteOptional() {
      // The absolute attribute is always reported as mandatory.
      return false;
  }
 
  public synchronized void setAbsoluteInvalid() throws TresosDBException {
      // Only the valid bit is cleared, and m_absolute keeps its last value.
      m_validMask &= ~1L;
      dbSave();
  }

  /**
   * @return a list of immutable types, that the entity can have as parents
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
     return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class,
        ICyclicTiming.class, IEventControlledTiming.class, IIPduTiming.class, IIPduTriggering.class, 
        IISignalTriggering.class, IPhysicalChannel.class, IRequestControlledTiming.class, 
        ISignalIPdu.class, ITimeRangeType.class, ITransmissionModeDeclaration.class,
        ITransmissionModeFalseTiming.class  
    });
  }

  /**
   * @return the direct class model parent of the element or null, if the element has no direct class model parent.
   */
  public IClassEntity modelGetParent() {
     IClassEntity parent;
     // The only class-model parent is the TimeRangeType reference, so this returns null when that
     // reference is unset.
     parent = (IClassEntity) getTimeRangeType();
     if (parent != null) {
        return parent;
     }
     return null;
  }

  /**
   * @return true, if the element has a parent in class model
   */
  public boolean modelHasParent() {
     return modelGetParent() != null; 
  }

  /**
   * @return a new initialized instance of the same class type
   */
  public IClassEntity newInstance() {
       return new AbsoluteTolerance();
  }

  /**
   * Gets the name of the node under {@code parent}, which represents this {@code IEntity}.
   * 
   * @param entity the parent of the moving element
   * @return the name of this element under {@code parent}
   */
  public String modelGetName(final IClassEntity entity) {
     // This entity never has a name under a parent.
     return null;
  }

  /**
   * This class cannot have children assigned
   * @return false
   */
  public boolean modelAcceptsChilds() {
     return false; 
  }

  /**
   * @return the names of the children of this entity
   */
  public List<String> modelGetChildNames() {
     return Collections.emptyList();
  }

 /**
  * @return the direct class model children of the element or an empty list
  */

  @SuppressWarnings("rawtypes" )
  public List<IClassEntity> modelGetChilds() {
     List<IClassEntity> results;
     results = new LinkedList<IClassEntity>();

     return results; 
  }

  /**
   * Gets all children, which are stored under name. If there are no such children, the method returns an empty list.
   * @param name child name
   * @return a list of all matching children or an empty list
   */ 
  public List<IClassEntity> modelGetChilds(final String name) {
      return new LinkedList<IClassEntity>();
   }

  /**
   * Adds a new child to the child specified by the given name.
   * 
   * @param name the name of the child in which the new element shall be added
   * @param child the element to be added
   */
  public void modelAddChild(final String name, final IClassEntity child) {
	// This class has no children, so every name is rejected.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

	}
  }
 
  /**
   * Removes a child of this entity. It is undefined which element is removed, if there are two or more matching childs.
   * The element must be contained in the children list specified by {@code name}.
   * 
   * @param name the name of the child in which the element shall be removed
   * @param child the element to be removed
   */
  public void modelRemoveChild(final String name, final IClassEntity child) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

	 }
   }

   /**
    * @param name the name to check
    * @return true, if the child name models a single value child
    */
   public boolean modelIsSingleValueChild(final String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

      }
  }

   /**
    * @param name the name to check
    * @return true, if the child name is ATP splitable
    */
   public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

      }
   }

  /**
   * @param name the name to check
   * @return true, if the child name models an ordered child list
   */
  public boolean modelIsChildOrdered(final String name) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

	 }
  }

  /**
   * Sorts the given child as a ordered list
   * @param name the name of the list
   * @param comparator the comparator of the elements of the list 
   */
  @SuppressWarnings("rawtypes" )
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

	 }
  }

  /**
   * @param name the name of the child
   * @return the class type of the children with the given name
   */
  public Class<?> modelGetChildType(final String name) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

	 }
  }

  /**
   * @return the names of the references of this entity
   */
  public List<String> modelGetReferenceNames() {
     return Collections.emptyList();
  }

 /**
  * @return the class model references of the element
  */

  @SuppressWarnings("rawtypes" )
  public List<IClassEntity> modelGetReferences() {
     List<IClassEntity> results;
     results = new LinkedList<IClassEntity>();

     return results; 
  }

  /**
   * Gets all references, which are stored under the name. This entity has no association references.
   * @param name reference name
   * @return never returns normally
   */ 
  @SuppressWarnings("rawtypes" )
  public List<IClassEntity> modelGetReferences(final String name) {
     // This class has no association references, so every call throws.
     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
  }

   /**
    * @param name the name to check
    * @return true, if the reference name is ATP splitable
    */
   public boolean modelIsReferenceAtpSplitable(final String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

      }
   }

  /**
   * @param name the name to check
   * @return true, if the reference name is an AUTOSAR original reference
   */
  public boolean modelIsReferenceAutosarOrig(final String name) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

	 }
  }

  /**
   * @param name the name to check
   * @return true, if the reference name models an ordered reference list
   */
  public boolean modelIsReferenceOrdered(final String name) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

	 }
  }

  /**
   * Sorts the given reference as a ordered list
   * @param name the name of the list
   * @param comparator the comparator of the elements of the list 
   */
  @SuppressWarnings("rawtypes" )
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
	 switch (name) {
	 default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

	 }
   }

  /**
   * Adds a new association to the reference specified by the given name.
   * 
   * @param name the name of the association in which the new element shall be added
   * @param ref the element to be added
   */
  public void modelAddReference(final String name, final IClassEntity ref) {
	// This class has no associations, so every name is rejected.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

	}
  }
 
  /**
   * Removes an association from the reference specified by the given name.
   * 
   * @param name the name of the association from which the element shall be removed
   * @param ref the element to be removed
   */
  public void modelRemoveReference(final String name, final IClassEntity ref) {
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

	}
  }


   /**
    * @param name the name to check
    * @return true, if the reference name models a single value association
    */
   public boolean modelIsSingleValueReference(final String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

      }
   }

   /**
    * Memorizes the names of the attributes. This field is lazily initialized by {@link #modelGetAttributeNames()}.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * @param name the name of the reference
    * @return the class type of the references with the given name
    */
   public Class<?> modelGetReferenceType(final String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

      }
   }

   /**
    * @return modelGetAttributeNames() gives a list of the attributes which are available for the class.
    */
   public List<String> modelGetAttributeNames() {
      // The list is built lazily without a lock. Concurrent first calls may each build one, but
      // all of them hold the same single name.
      if( s_modelAttributeNames == null )
   	   {
         List<String> modelAttributeNames = Arrays.asList(new String[] { "absolute"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
   	   }
      return s_modelAttributeNames;
   }

   /**
    * modelGetAttribute(String AttributeName)
    * @param name The attributes name
    * @return List<Object> modelGetAttribute(String name) provides all values of a special attribute
    */
   public List<Object> modelGetAttribute(final String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "absolute" :
            // An invalid value yields an empty list rather than null.
            if (isAbsoluteValid()) {
               results.add(getAbsolute());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

      }
   }

   /**
    * @return List<Object> modelGetAttributes() provides all values of all attributes
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isAbsoluteValid()) {
         results.add(getAbsolute());
      }

      return results;
   }

   /**
    * modelAddAttribute(String Name, Object Value) add a attribute.
    * @param name The attributes name
    * @param value The attributes value
    */
   public void modelAddAttribute(final String name, final Object value) {
      switch (name) {
         case "absolute" :
              // The value must be a Double. A null value fails on unboxing, and any other type
              // fails the cast.
              setAbsolute((Double) value);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

      }
   }

   /**
    * modelRemoveAttribute(String name) removes a attribute.
    * <p><b>Note:</b>For single value attributes the Value is ignored.</p>      
    * @param name The attribute name
    * @param value The attribute value
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "absolute" :
            // For this single-valued attribute, the value argument is ignored and the attribute is
            // marked invalid.
            setAbsoluteInvalid();
            return;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

      }
   }

   /**
    * @param name the name to check
    * @return true, if attribute is a single value attribute
    */
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         case "absolute" :
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

      }
   }

   /**
    * @param name the name of the attribute
    * @return the class type of the attribute with the given name
    */
   public Class<?> modelGetAttributeType(final String name) {
      switch (name) {
         case "absolute" :
                return double.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

      }
   }
 
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Return verification not supported
    if(status != null) {
      // Verification only reports that it is unsupported, and it does nothing when no status
      // object is given.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance"));
    }
  }


   /**
    * @return the custom attribute definitions for this entity
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Custom attribute definitions are looked up by the factory's model type and the entity name
      // "AbsoluteTolerance".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AbsoluteTolerance");
   }

   /**
    * @param attributeName the name of the custom attribute
    * @return the attribute-definition
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AbsoluteTolerance", attributeName);
   }

}
