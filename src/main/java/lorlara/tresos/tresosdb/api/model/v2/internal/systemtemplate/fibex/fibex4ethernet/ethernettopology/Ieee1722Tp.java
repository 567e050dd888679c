package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Ieee1722Tp extends AbstractTransportProtocolConfiguration implements IIeee1722Tp, IPersistentEntity, IConstants, IModelElementNames
{

  /**
   * The validity of the attributes is stored in
   * the following bit mask.
   * A 1 means, that the attribute is valid.
   */
  private long m_validMask = 0;


  public Ieee1722Tp()
  {
    super();
  }

  public Class<? extends IEntity> getClassType()
  {
    return IIeee1722Tp.class;
  }

  /**
   * This is the value stored in TransportProtocolConfiguration_Type for this class. It is fetched
   * from the factory when the class is initialized.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Ieee1722Tp.class);


  /**
   * Initializes the entity with the given database id. This constructor loads only
   * the attributes of the entity. Use {@link #dbLoadReferenced()} to load entities
   * referenced by the entity.
   *
   * @param tresosDB The database
   * @param id The database id of the entity
   *
   * @throws TresosDBException if the database can't be accessed, or the database id is not valid
   */
  @Deprecated
  public Ieee1722Tp(TresosDB tresosDB, long id)
  {
    // Loads the attributes immediately, so an invalid id fails here.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Initializes the entity from a database row. This constructor loads only
   * the attributes of the entity. Use {@link #dbLoadReferenced()} to load entities
   * referenced by the entity.
   *
   * @param tresosDB The database
   * @param id The database id of the entity
   * @param result The resultset containing the database row of the entity
   * @param attributes The list of column names of the result attributes
   *
   * @throws TresosDBException if the id is not valid
   */
  @Deprecated
  public Ieee1722Tp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The database is only rebound when it actually changes.
    if(m_tresosDB != tresosDB) {
      super.dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Returns the entities of the type Ieee1722Tp stored in the database.
   *
   * @param tresosDB The database
   * @param recurse If true, then all objects referenced by the object will be loaded recursively.
   * @return The loaded entities
   */
  public static LinkedHashSet<IIeee1722Tp> dbClassLoadIeee1722Tp(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("Ieee1722Tp_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("Ieee1722Tp_selectIds", accessor.createSelectIds("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null));
    }
    return dbClassLoadIeee1722Tp(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the instance of Ieee1722Tp with the given id
   *
   * @param tresosDB The database
   * @param id The database id of the object
   * @param recurse If true, then all objects referenced by the object will be loaded recursively.
   * @return The loaded entity
   */
  public static IIeee1722Tp dbClassLoadIeee1722Tp(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("Ieee1722Tp_selectClassById", accessor.createSelectRowById("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IIeee1722Tp> loadedClasses = dbClassLoadIeee1722Tp(tresosDB, selectClassById, null, recurse);
    // Returns null when no row has this id or the row is of another type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next(): null;
  }

  /**
   * Loads all objects of the Ieee1722Tp type from the resultset defined
   * by the given prepared statement.
   * The result must have the following structure:
   *   "SELECT ID, TransportProtocolConfiguration_Type FROM ..."
   *
   * @param tresosDB The database
   * @param statement The statement with the selection information
   * @param attributes If not null, then only the given attributes will be loaded into the object.
   * @param recurse If true, then all objects referenced by the objects will be loaded recursively.
   * @return The loaded entities
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IIeee1722Tp> dbClassLoadIeee1722Tp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIeee1722Tp(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all objects of the Ieee1722Tp type from the resultset defined
   * by the given prepared statement.
   * The result must have the following structure:
   *   "SELECT ID, TransportProtocolConfiguration_Type FROM ..."
   *
   * @param tresosDB The database
   * @param statement The statement with the selection information
   * @param attributes If not null, then only the given attributes will be loaded into the object.
   * @param recurse If true, then all objects referenced by the objects will be loaded recursively.
   * @param referingIds If not null, then the id in the last column of the select statement pointing to
   *                     each loaded class is stored in the list together with a reference to the loaded class.
   * @return The loaded entities
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IIeee1722Tp> dbClassLoadIeee1722Tp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIeee1722Tp>> referingIds)
  {
    LinkedHashSet<IIeee1722Tp> classes = new LinkedHashSet<IIeee1722Tp>();
    try {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor's prepared statements are shared under fixed names. Executing and reading
      // them is serialized on the accessor.
      synchronized(accessor) {

        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued and yields an empty set rather than an exception.
          return classes;
        }

        if(result == null) {
          return classes;
        }

        // The referring id is taken from the last column of the select. The metadata is only read
        // when those ids are wanted.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while(result.next()) {

          IIeee1722Tp o = dbClassLoadCreateClassIeee1722Tp(tresosDB, result, attributes);
          if(o == null) {
            continue;
          }

          classes.add(o);

          // Store database id if wanted
          if(referingIds != null) {
            referingIds.add(new Pair<Long, IIeee1722Tp>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();

      } // end synchronized

      // Referenced entities are loaded only after the result set has been closed and the lock
      // released. Their own queries therefore do not run while this one is still being read.
      if(recurse) {
        for(IIeee1722Tp o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IIeee1722Tp dbClassLoadCreateClassIeee1722Tp(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      // Load id
      long id = result.getLong(1);

      // Load class discriminator from column 2
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator is unknown or belongs to an unrelated type yield null, and the
      // caller skips them.
      if(type == null || !IIeee1722Tp.class.isAssignableFrom(type)) {
        return null;
      }

      // Check the cache
      IIeee1722Tp o = (IIeee1722Tp)accessor.getPersistentEntityCache().getEntity(AbstractTransportProtocolConfiguration.class, id);

      // If there is none, then load the object
      if(o == null) {
        try {
          if(attributes ==  null) {
            // The constructor is looked up on the concrete type from the discriminator, so every
            // subtype needs the exact (TresosDB, long) signature. The same applies to the
            // (TresosDB, long, ResultSet, List) signature used below.
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IIeee1722Tp)c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IIeee1722Tp)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch(Exception e) {
          // Any reflection or constructor failure surfaces as an unchecked exception rather than a
          // queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor) {
      boolean ownQuery = false;
      // A caller-supplied result must already be positioned on this entity's row, because next()
      // is only called on a result this method queries itself. If either argument is null, both
      // are replaced by this method's own query.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("Ieee1722Tp_selectClassSingleAttributes");
        // This order fixes the select columns and therefore the indices computed below.
        String[] attrs = { "relativeRepresentationTime", "streamIdentifier", "subType", "version" };
        try {

          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("Ieee1722Tp_selectClassSingleAttributes",
                accessor.createSelectRowById(
                  "SYS2_TransportProtocolConfiguration",
                  "ID",
                  "TransportProtocolConfiguration_Type",
                  attrs
                ));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if(result == null || !result.next()) {
            return false;
          }
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }


      try {

        // Check type
        String discriminator = result.getString(2);
        // The row's discriminator must match this exact class, not just a compatible subtype.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }

      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }


      try {
        // While this flag is set, every dbSave() that the setters below trigger returns at once.
        // Loading therefore fills the fields without writing them back. The finally block clears
        // the flag even when reading fails.
        m_dbLoop = true;
        {
          // Columns 1 and 2 hold the ID and the type discriminator, so the attributes start at
          // column 3. An attribute at list position 0 is read from column 3 and position 3 from
          // column 6, which is why the offset is 3.
          int idx = attributes.indexOf("relativeRepresentationTime") + 3;
          if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setRelativeRepresentationTime(result.getDouble(idx));
          } else {
            setRelativeRepresentationTimeInvalid();
          }
        }
        {
          int idx = attributes.indexOf("streamIdentifier") + 3;
          if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setStreamIdentifier(result.getLong(idx));
          } else {
            setStreamIdentifierInvalid();
          }
        }
        {
          int idx = attributes.indexOf("subType") + 3;
          if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setSubType(result.getLong(idx));
          } else {
            setSubTypeInvalid();
          }
        }
        {
          int idx = attributes.indexOf("version") + 3;
          if(result.getMetaData().getColumnType(idx) != Types.NULL) {
            setVersion(result.getLong(idx));
          } else {
            setVersionInvalid();
          }
        }
        // Only a result this method opened is closed. A result passed in belongs to the caller,
        // who is still iterating it.
        if(ownQuery) {
          result.close();
        }

      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // reset the cached list of custom attributes
      m_customAttributes = null;

      return true;

    } // end synchronized
  }

  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadApplicationEndpoint(   false );
  }

  public void dbSave() throws TresosDBException
  {
    // An entity that has no database or no row yet is not written. Setters called before the first
    // save therefore only change memory.
    if(m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if(m_dbLoop) {
      return;
    }
    // An entity that is already stored in one database cannot be saved into another one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // In refs, bit 1 means write the row and attributes, and bit 2 means write the references.
    // With 3, both happen in one call. A value with neither bit set is rejected.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If the entity is already stored and a database is passed explicitly, only a references-only
    // pass (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value returns without writing.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the same database, so a parent has to be saved before its
    // children.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already opened. Begin, commit and rollback happen here only
    // when none was open.
    boolean hasTransaction = accessor.hasTransaction();

    try {

      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      if(refs == DB_SAVE_ASSOCIATIONS) {

        // A references-only pass needs an existing row, because the references are stored against
        // this entity's id.
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        {
          // Reference from this to ApplicationEndpoint

          dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );
        }
      } else {
        if(m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ieee1722Tp_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("Ieee1722Tp_insertSingleAttributes",
                accessor.createInsertRow( 
                  "SYS2_TransportProtocolConfiguration",
                  "TransportProtocolConfiguration_Type",
                  new String[] {
                    "relativeRepresentationTime",
                    "streamIdentifier",
                    "subType",
                    "version"
                  }
                ));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 5 follow the column order
            // given above. Invalid attributes are stored as SQL NULL.
            insertSingleAttributes.setString(   1, DB_DISCRIMINATOR_VALUE);
            if(isRelativeRepresentationTimeValid()) {
              insertSingleAttributes.setDouble( 2, getRelativeRepresentationTime());
            }
            else {
              insertSingleAttributes.setNull(   2, Types.DOUBLE);
            }
            if(isStreamIdentifierValid()) {
              insertSingleAttributes.setLong(   3, getStreamIdentifier());
            }
            else {
              insertSingleAttributes.setNull(   3, Types.INTEGER);
            }
            if(isSubTypeValid()) {
              insertSingleAttributes.setLong(   4, getSubType());
            }
            else {
              insertSingleAttributes.setNull(   4, Types.INTEGER);
            }
            if(isVersionValid()) {
              insertSingleAttributes.setLong(   5, getVersion());
            }
            else {
              insertSingleAttributes.setNull(   5, Types.INTEGER);
            }
            int result = accessor.executeUpdate(insertSingleAttributes);
            // Exactly one row must be inserted. Otherwise the error is queued and the id stays
            // unset.
            if(result != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() +" to database"));
              return;
            }
            // The generated id must be known before the entity is cached and before references are
            // saved, since both use it.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // With refs == DB_SAVE_BOTH, references are written in the same transaction as the new row. With
          // refs == DB_SAVE_ENTITY, they are left for a later refs == DB_SAVE_ASSOCIATIONS pass.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            {
              // Reference from this to ApplicationEndpoint

              dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );
            }
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ieee1722Tp_updateSingleAttributes");
          try {
            if(updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("Ieee1722Tp_updateSingleAttributes",
                accessor.createUpdateRow(
                  "SYS2_TransportProtocolConfiguration",
                  "ID",
                  "TransportProtocolConfiguration_Type",
                  new String[] {
                    "relativeRepresentationTime",
                    "streamIdentifier",
                    "subType",
                    "version"
                  }
                ));
            }
            updateSingleAttributes.setString(   1, DB_DISCRIMINATOR_VALUE);
            if(isRelativeRepresentationTimeValid()) {
              updateSingleAttributes.setDouble( 2, getRelativeRepresentationTime());
            }
            else {
              updateSingleAttributes.setNull(   2, Types.DOUBLE);
            }
            if(isStreamIdentifierValid()) {
              updateSingleAttributes.setLong(   3, getStreamIdentifier());
            }
            else {
              updateSingleAttributes.setNull(   3, Types.INTEGER);
            }
            if(isSubTypeValid()) {
              updateSingleAttributes.setLong(   4, getSubType());
            }
            else {
              updateSingleAttributes.setNull(   4, Types.INTEGER);
            }
            if(isVersionValid()) {
              updateSingleAttributes.setLong(   5, getVersion());
            }
            else {
              updateSingleAttributes.setNull(   5, Types.INTEGER);
            }
            // The id for the WHERE clause comes after the discriminator and the four attribute
            // columns, so it is parameter 6.
            updateSingleAttributes.setLong( 6, m_dbId );
            int result = accessor.executeUpdate(updateSingleAttributes);
            if(result != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_TransportProtocolConfiguration"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

        }
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Still having our own transaction open at this point means the commit was not reached.
      // Every early return after a queued error therefore rolls back the whole save.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent()) {
      return;
    }

    // References and custom attributes are removed before the row, and outside the transaction
    // opened below.
    unsetAllApplicationEndpoint();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {

      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      // Remove class and single attributes
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ieee1722Tp_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("Ieee1722Tp_removeSingleAttributes", accessor.deleteRowById("SYS2_TransportProtocolConfiguration", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is only queued. The cache removal and the reset below still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After this the entity is detached, so dbSave() does nothing until it is saved to a database
    // again.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the tresosdb factory
   *
   * @return The tresosdb factory
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  protected double m_relativeRepresentationTime;
  protected long m_subType;
  protected long m_streamIdentifier;
  protected long m_version;

  /**
   * @param relativeRepresentationTime Value of the attribute
   *
   * @throws TresosDBException
   */
  public synchronized void setRelativeRepresentationTime(double relativeRepresentationTime) throws TresosDBException
  {
    m_relativeRepresentationTime = relativeRepresentationTime;
    // Bit 1 marks relativeRepresentationTime as valid. The other attributes use bits 2, 4 and 8.
    // Every change is written to the database at once, unless the entity is unsaved or being
    // loaded.
    m_validMask |= 1L;
    dbSave();
  }

  /**
   * @return Value of the attribute
   */
  public synchronized double getRelativeRepresentationTime()
  {
    return m_relativeRepresentationTime;
  }

  /**
   * @return Value of the attribute
   *
   * @throws TresosDBException if the value is no valid value
   */
  public synchronized double getValidRelativeRepresentationTime() throws TresosDBException
  {
    if(!isRelativeRepresentationTimeValid()) {
      throw newInvalidQueryException("RelativeRepresentationTime");
    }
    return getRelativeRepresentationTime();
  }

  /**
   * @return True if getRelativeRepresentationTime() will return a valid value
   */
  public synchronized boolean isRelativeRepresentationTimeValid()
  {
    // Only bit 1 is tested, so the other attributes' bits do not affect the result.
    return (m_validMask & 1L) == 1L;
  }

  /**
   * @return True if the attribute is optional in the model
   */
  public synchronized boolean isRelativeRepresentationTimeOptional()
  {
    return true;
  }

  /**
   * @throws TresosDBException
   */
  public synchronized void setRelativeRepresentationTimeInvalid() throws TresosDBException
  {
    m_validMask &= ~1L;
    dbSave();
  }

  /**
   * @param streamIdentifier Value of the attribute
   *
   * @throws TresosDBException
   */
  public synchronized void setStreamIdentifier(long streamIdentifier) throws TresosDBException
  {
    m_streamIdentifier = streamIdentifier;
    m_validMask |= 2L;
    dbSave();
  }

  /**
   * @return Value of the attribute
   */
  public synchronized long getStreamIdentifier()
  {
    return m_streamIdentifier;
  }

  /**
   * @return Value of the attribute
   *
   * @throws TresosDBException if the value is no valid value
   */
  public synchronized long getValidStreamIdentifier() throws TresosDBException
  {
    if(!isStreamIdentifierValid()) {
      throw newInvalidQueryException("StreamIdentifier");
    }
    return getStreamIdentifier();
  }

  /**
   * @return True if getStreamIdentifier() will return a valid value
   */
  public synchronized boolean isStreamIdentifierValid()
  {
    return (m_validMask & 2L) == 2L;
  }

  /**
   * @return True if the attribute is optional in the model
   */
  public synchronized boolean isStreamIdentifierOptional()
  {
    // streamIdentifier is the only attribute here that is not optional.
    return false;
  }

  /**
   * @throws TresosDBException
   */
  public synchronized void setStreamIdentifierInvalid() throws TresosDBException
  {
    m_validMask &= ~2L;
    dbSave();
  }

  /**
   * @param subType Value of the attribute
   *
   * @throws TresosDBException
   */
  public synchronized void setSubType(long subType) throws TresosDBException
  {
    m_subType = subType;
    m_validMask |= 4L;
    dbSave();
  }

  /**
   * @return Value of the attribute
   */
  public synchronized long getSubType()
  {
    return m_subType;
  }

  /**
   * @return Value of the attribute
   *
   * @throws TresosDBException if the value is no valid value
   */
  public synchronized long getValidSubType() throws TresosDBException
  {
    if(!isSubTypeValid()) {
      throw newInvalidQueryException("SubType");
    }
    return getSubType();
  }

  /**
   * @return True if getSubType() will return a valid value
   */
  public synchronized boolean isSubTypeValid()
  {
    return (m_validMask & 4L) == 4L;
  }

  /**
   * @return True if the attribute is optional in the model
   */
  public synchronized boolean isSubTypeOptional()
  {
    return true;
  }

  /**
   * @throws TresosDBException
   */
  public synchronized void setSubTypeInvalid() throws TresosDBException
  {
    m_validMask &= ~4L;
    dbSave();
  }

  /**
   * @param version Value of the attribute
   *
   * @throws TresosDBException
   */
  public synchronized void setVersion(long version) throws TresosDBException
  {
    m_version = version;
    m_validMask |= 8L;
    dbSave();
  }

  /**
   * @return Value of the attribute
   */
  public synchronized long getVersion()
  {
    return m_version;
  }

  /**
   * @return Value of the attribute
   *
   * @throws TresosDBException if the value is no valid value
   */
  public synchronized long getValidVersion() throws TresosDBException
  {
    if(!isVersionValid()) {
      throw newInvalidQueryException("Version");
    }
    return getVersion();
  }

  /**
   * @return True if getVersion() will return a valid value
   */
  public synchronized boolean isVersionValid()
  {
    return (m_validMask & 8L) == 8L;
  }

  /**
   * @return True if the attribute is optional in the model
   */
  public synchronized boolean isVersionOptional()
  {
    return true;
  }

  /**
   * @throws TresosDBException
   */
  public synchronized void setVersionInvalid() throws TresosDBException
  {
    m_validMask &= ~8L;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.<Class<? extends IEntity>>asList(new Class[] { 
      IARPackage.class,
      IAUTOSAR.class,
      IApplicationEndpoint.class,
      ICommunicationCluster.class,
      IEthernetPhysicalChannel.class,
      ISoAdConfig.class,
      ISocketAddress.class
    });
  }

  /**
   * Returns the parent of this entity in the auxiliary tree structure.
   * 
   * @return The parent element
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    // Only the application endpoint serves as parent. Without it the entity has no parent, even
    // though getParentTypes() lists more types.
    parent = (IClassEntity) getApplicationEndpoint();
    if(parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * Returns true if the element has a parent for the auxiliary tree structure.
   * 
   * @return True if this element has a parent
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    return new Ieee1722Tp();
  }

  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetChilds(String name)
  {
    return (List)new LinkedList<IClassEntity>();
  }

  /**
   * This type has no children, so every name is rejected.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public List<String> modelGetAttributeNames()
  {
    // The list is built on first use and shared. It is unmodifiable, so callers cannot change the
    // shared copy.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList
        (
          "relativeRepresentationTime",
          "streamIdentifier",
          "subType",
          "version"
        );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid attribute gives an empty list, while an unknown name throws.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "relativeRepresentationTime":
      if(isRelativeRepresentationTimeValid()) {
        results.add(Double.valueOf(getRelativeRepresentationTime()));
      }
      break;
    case "streamIdentifier":
      if(isStreamIdentifierValid()) {
        results.add(Long.valueOf(getStreamIdentifier()));
      }
      break;
    case "subType":
      if(isSubTypeValid()) {
        results.add(Long.valueOf(getSubType()));
      }
      break;
    case "version":
      if(isVersionValid()) {
        results.add(Long.valueOf(getVersion()));
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Invalid attributes are left out, so positions in this list do not map to fixed attribute
   * names.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isRelativeRepresentationTimeValid()) {
      results.add(Double.valueOf(getRelativeRepresentationTime()));
    }
    if(isStreamIdentifierValid()) {
      results.add(Long.valueOf(getStreamIdentifier()));
    }
    if(isSubTypeValid()) {
      results.add(Long.valueOf(getSubType()));
    }
    if(isVersionValid()) {
      results.add(Long.valueOf(getVersion()));
    }
    return results;
  }
  
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
      case "relativeRepresentationTime":
        // The value must be a boxed Double, and for the other attributes a Long. An Integer gives
        // a ClassCastException and null gives a NullPointerException.
        setRelativeRepresentationTime((double)value);
        break;
      case "streamIdentifier":
        setStreamIdentifier((long)value);
        break;
      case "subType":
        setSubType((long)value);
        break;
      case "version":
        setVersion((long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The value is ignored, and the attribute is only marked invalid.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
      case "relativeRepresentationTime":
        setRelativeRepresentationTimeInvalid();
        break;
      case "streamIdentifier":
        setStreamIdentifierInvalid();
        break;
      case "subType":
        setSubTypeInvalid();
        break;
      case "version":
        setVersionInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
      case "relativeRepresentationTime":
        return true;
      case "streamIdentifier":
        return true;
      case "subType":
        return true;
      case "version":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
      case "relativeRepresentationTime":
        return Double.TYPE;
      case "streamIdentifier":
        return Long.TYPE;
      case "subType":
        return Long.TYPE;
      case "version":
        return Long.TYPE;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // An AbstractVerifier runs the base class checks first and then the checks for this type.
    // Other verifiers only add a status entry, and only when status is not null.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyIeee1722Tp( this, status );
    } else if( verifier == null ) {
      if( status != null ) {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ieee1722Tp") );
      }
    } else {
      if( status != null ) {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ieee1722Tp") );
      }
    }
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ieee1722Tp");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ieee1722Tp", attributeName);
  }

} // Ieee1722Tp
