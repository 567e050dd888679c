package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractBusMirrorChannelMapping extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IBusMirrorChannelMapping, IConstants, IModelElementNames {

  /**
   * {@inheritDoc}
   */
  @Override()
  public Class<?> dbGetType() {
    return AbstractBusMirrorChannelMapping.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    if (m_sourceChannel != null) {
      ((AbstractARObject)m_sourceChannel).dbSetTresosDB(tresosDB);
    }
    if (m_targetChannel != null) {
      ((AbstractARObject)m_targetChannel).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads all {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects selected by the given select statement.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB   the {@link TresosDB} object to which created objects belong to
   * @param recurse    if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   *
   * @return  a {@link LinkedHashSet} of objects of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}
   */
  public static LinkedHashSet<IBusMirrorChannelMapping> dbClassLoadAbstractBusMirrorChannelMapping(TresosDB tresosDB, boolean recurse)
                                                                                                                                              throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_selectIds",
                                                   accessor.createSelectIds("SYS2_BusMirrorChannelMapping",
                                                                            "ID",
                                                                            "BusMirrorChannelMapping_Type",
                                                                            null));
    }

    return dbClassLoadAbstractBusMirrorChannelMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} object by the given ID.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB   the {@link TresosDB} object to which created objects belong to
   * @param id         the ID of a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} object
   * @param recurse    if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   *
   * @return  an object of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}
   */
  public static IBusMirrorChannelMapping dbClassLoadAbstractBusMirrorChannelMapping(TresosDB tresosDB, long id, boolean recurse)
                                                                                                                                throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_selectClassById",
                                                                         accessor.createSelectRowById("SYS2_BusMirrorChannelMapping",
                                                                                                      "ID",
                                                                                                      "BusMirrorChannelMapping_Type",
                                                                                                      null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IBusMirrorChannelMapping> loadedClasses = dbClassLoadAbstractBusMirrorChannelMapping(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects selected by the given select statement.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB    the {@link TresosDB} object to which created objects belong to
   * @param statement   the {@link PreparedStatement} that selects a result of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects
   * @param attributes  if that set of attributes is not <tt>null</tt> only those attributes are read from database
   * @param recurse     if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   *
   * @return  a {@link LinkedHashSet} of objects of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}
   *
   * @nowarn attributes javadoc
   */
  public static LinkedHashSet<IBusMirrorChannelMapping> dbClassLoadAbstractBusMirrorChannelMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractBusMirrorChannelMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects selected by the given select statement.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB     the {@link TresosDB} object to which created objects belong to
   * @param statement    the {@link PreparedStatement} that selects a result of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects
   * @param attributes   if that set of attributes is not <tt>null</tt> only those attributes are read from database
   * @param recurse      if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   * @param referingIds  out parameter - list of ids of objects referencing this entity. A list of pairs of an ID and a created {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} object. May be <tt>null</tt> if no such IDs are needed.
   *
   * @return  a {@link LinkedHashSet} of objects of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}
   *
   * @nowarn attributes javadoc
   */
  public static LinkedHashSet<IBusMirrorChannelMapping> dbClassLoadAbstractBusMirrorChannelMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                                                       List<Pair<Long, IBusMirrorChannelMapping>> referingIds) {
    LinkedHashSet<IBusMirrorChannelMapping> classes = new LinkedHashSet<IBusMirrorChannelMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IBusMirrorChannelMapping o = dbClassLoadCreateClassAbstractBusMirrorChannelMapping(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IBusMirrorChannelMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IBusMirrorChannelMapping o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Retrieves  all {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects selected by the given select statement mapped on their short names.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB   the {@link TresosDB} object to which created objects belong to
   * @param statement  the {@link PreparedStatement} that selects a result of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects
   * @param recurse    if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   *
   * @return  a {@link LinkedHashMap} of objects of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} associated by their short names
   */
  public static LinkedHashMap<String, IBusMirrorChannelMapping> dbClassLoadIdentifiableAbstractBusMirrorChannelMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                                                      boolean recurse) {
    return dbClassLoadIdentifiableAbstractBusMirrorChannelMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Retrieves  all {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects selected by the given select statement mapped on their short names.
   * If the type of the selected object implements {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping}, a new entity object is created.
   *
   * @param tresosDB     the {@link TresosDB} object to which created objects belong to
   * @param statement    the {@link PreparedStatement} that selects a result of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} objects
   * @param recurse      if <tt>true</tt>, all referenced objects are loaded from the database recursively, otherwise only the specified ones are created
   * @param referingIds  out parameter - list of ids of objects referencing this entity. A list of pairs of an ID and a created {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} object. May be <tt>null</tt> if no such IDs are needed.
   *
   * @return  a {@link LinkedHashMap} of objects of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping IBusMirrorChannelMapping} associated by their short names
   */
  public static LinkedHashMap<String, IBusMirrorChannelMapping> dbClassLoadIdentifiableAbstractBusMirrorChannelMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                                                      boolean recurse,
                                                                                                                      List<Pair<Long, IBusMirrorChannelMapping>> referingIds) {
    LinkedHashMap<String, IBusMirrorChannelMapping> classes = new LinkedHashMap<String, IBusMirrorChannelMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IBusMirrorChannelMapping o = dbClassLoadCreateClassAbstractBusMirrorChannelMapping(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IBusMirrorChannelMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IBusMirrorChannelMapping o: classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /*
   * Creates a single IBusMirrorChannelMapping object according to the given result set.
   *
   * @nowarn attributes javadoc
   */
  private static IBusMirrorChannelMapping dbClassLoadCreateClassAbstractBusMirrorChannelMapping(TresosDB tresosDB, ResultSet result
                                        ,
                                        List<String> attributes
                                        ) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null) {
        return null;
      }
      if (!IBusMirrorChannelMapping.class.isAssignableFrom(type)) {
        return null;
      }

      IBusMirrorChannelMapping o = (IBusMirrorChannelMapping)accessor.getPersistentEntityCache().getEntity(AbstractBusMirrorChannelMapping.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] {
                                lorlara.tresos.tresosdb.api.model.TresosDB.class,
                                long.class
                            });
            o = (IBusMirrorChannelMapping)c.newInstance(new Object[] {
                  tresosDB,
                  id
                });
          }
          else {
            Constructor<?> c = type.getConstructor(new Class[] {
                                lorlara.tresos.tresosdb.api.model.TresosDB.class,
                                long.class,
                                java.sql.ResultSet.class,
                                java.util.List.class
                            });
            o = (IBusMirrorChannelMapping)c.newInstance(new Object[] {
                  tresosDB,
                  id,
                  result,
                  attributes
                });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads all references to other objects.
   *
   * @throws TresosDBException  if something went wrong (e.g. database access error)
   */
  @Override()
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadTargetPduTriggering(false);
    dbLoadSourceChannel(false);
    dbLoadTargetChannel(false);
    dbLoadARPackage(false);
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    unsetAllSourceChannel();

    unsetAllTargetChannel();

    unsetAllTargetPduTriggering();

    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_removeSingleAttributes",
                                                                    accessor.deleteRowById("SYS2_BusMirrorChannelMapping",
                                                                                           "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);

    // disconnect this object from the database
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // role model/v2/systemtemplate/busmirror/BusMirrorChannelMapping/targetPduTriggering [0..*]
  private LinkedHashSet<IPduTriggering> m_targetPduTriggerings = null;

  // role model/v2/systemtemplate/busmirror/BusMirrorChannelMapping/sourceChannel [0..1]
  private IBusMirrorChannel m_sourceChannel = null;

  // role model/v2/systemtemplate/busmirror/BusMirrorChannelMapping/targetChannel [0..1]
  private IBusMirrorChannel m_targetChannel = null;

  // role model/v2/genericstructure/generaltemplateclasses/arpackage/ARPackage <--> model/v2/systemtemplate/busmirror/BusMirrorChannelMapping/aRPackage [0..1]
  private IARPackage m_aRPackage = null;

  /**
   * Sets a reference of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering IPduTriggering} to this object without creating back-references.
   */
  protected void setTargetPduTriggerings_(Set<IPduTriggering> targetPduTriggerings) {
    Set<? extends IPduTriggering> entities = getTargetPduTriggerings();
    if (entities != null) {
      for (IPduTriggering entity : new ArrayList<IPduTriggering>(entities)) {
        removeTargetPduTriggering(entity);
      }
    }
    if (targetPduTriggerings != null) {
      for (IPduTriggering entity : targetPduTriggerings) {
        addTargetPduTriggering(entity);
      }
    }
  }

  /**
   * Returns all references of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering PduTriggering} without creating back-references.
   */
  protected LinkedHashSet<PduTriggering> getTargetPduTriggerings_() {
    dbLoadTargetPduTriggering(false);
    checkTargetPduTriggering();
    Object result = m_targetPduTriggerings;
    return (LinkedHashSet<PduTriggering>)result;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void addTargetPduTriggering(IPduTriggering targetPduTriggering) throws TresosDBException {
    Assert.assertNotNull("targetPduTriggering", targetPduTriggering);
    dbLoadTargetPduTriggering(false);
    if (m_targetPduTriggerings.contains(targetPduTriggering))
      return;

    checkAddTargetPduTriggering(targetPduTriggering);

    m_targetPduTriggerings.add(targetPduTriggering);

    dbSetTargetPduTriggering(targetPduTriggering);
  }

  private void checkAddTargetPduTriggering(IPduTriggering targetPduTriggering) throws TresosDBException {
    if ((dbGetTresosDB() != null)
          && (targetPduTriggering.dbGetTresosDB() != null)
          && (dbGetTresosDB() != targetPduTriggering.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void removeTargetPduTriggering(IPduTriggering targetPduTriggering) throws TresosDBException {
    Assert.assertNotNull("targetPduTriggering", targetPduTriggering);
    dbLoadTargetPduTriggering(false);
    if (!m_targetPduTriggerings.contains(targetPduTriggering))
      return;
    m_targetPduTriggerings.remove(targetPduTriggering);
    dbUnsetTargetPduTriggering(targetPduTriggering);
  }

  /**
   * Removes all references of the given role.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and one of its references is not
   */
  protected void unsetAllTargetPduTriggering() throws TresosDBException {
    Set<? extends IPduTriggering> targetPduTriggerings = m_targetPduTriggerings;
    m_targetPduTriggerings = null;
    dbUnsetTargetPduTriggering(targetPduTriggerings);
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public Set<? extends IPduTriggering> getTargetPduTriggerings() throws TresosDBException {
    dbLoadTargetPduTriggering(false);
    checkTargetPduTriggering();
    return (Collections.unmodifiableSet(m_targetPduTriggerings));
  }

  /**
   * Removes all references that are marked as dangling (i.e. are not persistent but referenced by a persistent object).<br>
   */
  private void checkTargetPduTriggering() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IPduTriggering> dangling = null;
      for (IPduTriggering targetPduTriggering : m_targetPduTriggerings) {
        if (!targetPduTriggering.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IPduTriggering>();
          }
          dangling.add(targetPduTriggering);
        }
      }
      if (dangling != null) {
        m_targetPduTriggerings.removeAll(dangling);
        dbUnsetTargetPduTriggerings_Dangling(dangling);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isTargetPduTriggeringOptional() {
    return true;
  }

  private void dbSetTargetPduTriggering(IPduTriggering targetPduTriggering) throws TresosDBException {
    dbSetTargetPduTriggering(targetPduTriggering, DB_SAVE_BOTH);
  }

  private HashSet<IPduTriggering> m_dbIsSetTargetPduTriggerings = new HashSet<IPduTriggering>(4);
  private void dbSetTargetPduTriggering(IPduTriggering targetPduTriggering, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!targetPduTriggering.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "AbstractBusMirrorChannelMapping", "targetPduTriggering", 
                                            getNearestIdentifiableAsPath(), "IPduTriggering"));
        }
        if (!m_dbIsSetTargetPduTriggerings.contains(targetPduTriggering)) {
          long otherId = targetPduTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbSetTargetPduTriggering");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbSetTargetPduTriggering",
                                                       accessor.createInsertRow("REF2_BusMirrorChannelMapping_targetPduTriggering", null, 
                                                       new String[] { "ID", "BusMirrorChannelMapping_TargetPduTriggering_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetPduTriggerings.add(targetPduTriggering);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  private void dbUnsetTargetPduTriggering(IPduTriggering targetPduTriggering) {
    if (dbIsPersistent()
          && targetPduTriggering.dbIsPersistent()
          && m_dbIsSetTargetPduTriggerings.contains(targetPduTriggering)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetTargetPduTriggering");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetTargetPduTriggering",
                                                     accessor.deleteRowById2("REF2_BusMirrorChannelMapping_targetPduTriggering", "ID",
                                                              "BusMirrorChannelMapping_TargetPduTriggering_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, targetPduTriggering.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTargetPduTriggerings.remove(targetPduTriggering);
  }
  private void dbUnsetTargetPduTriggerings_Dangling(Set<IPduTriggering> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetTargetPduTriggerings_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetTargetPduTriggerings_Dangling",
                      accessor.deleteRowByExclusionSelect("REF2_BusMirrorChannelMapping_targetPduTriggering", "ID",
                                                          "BusMirrorChannelMapping_TargetPduTriggering_ID", "SYS2_PduTriggering", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTargetPduTriggerings.removeAll(dangling);
  }
  private void dbUnsetTargetPduTriggering(Set<? extends IPduTriggering> targetPduTriggerings) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetAllTargetPduTriggering");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbUnSetAllTargetPduTriggering",
                                                     accessor.deleteRowById("REF2_BusMirrorChannelMapping_targetPduTriggering", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (targetPduTriggerings != null) {
      for (IPduTriggering targetPduTriggering : targetPduTriggerings) {
        m_dbIsSetTargetPduTriggerings.remove(targetPduTriggering);
      }
    }
  }
  protected void dbLoadTargetPduTriggering(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per type, not per object, with one slot per role: 0 for target
        // PDU triggerings, 1 for the source channel, 2 for the target channel and 3 for the
        // package. One query fills this role for every cached mapping at once, so once the flag is
        // set, a mapping with no field yet simply has no links. With recurse set, only this
        // instance's set is dropped and then refilled; the sets of other mappings are added to and
        // never cleared.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_targetPduTriggerings == null) {
              m_targetPduTriggerings = new LinkedHashSet<IPduTriggering>();
            }
            return;
          }
          else {
            m_targetPduTriggerings = null;
          }
        }
        List<String> dbLoadAttributesTargetPduTriggering = Arrays.asList(new String[] {
                                                              "category",
                                                              "uuid",
                                                              "shortName"
                                                          });
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadTargetPduTriggering");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadTargetPduTriggering",
                      accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "REF2_BusMirrorChannelMapping_targetPduTriggering", "ID", 
                                                       "BusMirrorChannelMapping_TargetPduTriggering_ID", dbLoadAttributesTargetPduTriggering.toArray(new String[dbLoadAttributesTargetPduTriggering.size()])));
          }
          List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
          PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesTargetPduTriggering, recurse, referencedIds);

          boolean isDbClassLoadAbstractBusMirrorChannelMapping = false;
          for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // The first element of each pair is the referring mapping's ID, read from the last
            // column of the join result. It is not this object's ID, so every row is routed to
            // whichever cached mapping it names.
            IBusMirrorChannelMapping other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            // A miss in the cache can mean the mapping is a subclass instance that is not loaded
            // yet. All mappings are then loaded without recursion, at most once per call, and the
            // lookup is retried. A row whose mapping is still missing after that is dropped.
            if (other == null && !isDbClassLoadAbstractBusMirrorChannelMapping) {
              AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, false); // to load all possible subclasses
              isDbClassLoadAbstractBusMirrorChannelMapping = true;
              other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((AbstractBusMirrorChannelMapping)other).m_targetPduTriggerings == null) {
                ((AbstractBusMirrorChannelMapping)other).m_targetPduTriggerings = new LinkedHashSet<IPduTriggering>();
              }
              ((AbstractBusMirrorChannelMapping)other).m_targetPduTriggerings.add(referencedId.getLast());
              ((AbstractBusMirrorChannelMapping)other).m_dbIsSetTargetPduTriggerings.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_targetPduTriggerings == null) {
      m_targetPduTriggerings = new LinkedHashSet<IPduTriggering>();
    }
  }
  protected void dbSaveTargetPduTriggering(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_targetPduTriggerings != null) {
        for (IPduTriggering o : m_targetPduTriggerings) {
          dbSetTargetPduTriggering(o, ref);
        }
      }
      else {
        m_targetPduTriggerings = new LinkedHashSet<IPduTriggering>();
      }
    }
  }
  /**
   * Sets a reference of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel IBusMirrorChannel} to this object without creating back-references.
   */
  protected void setSourceChannel_(IBusMirrorChannel sourceChannel) {
      setSourceChannel(sourceChannel);
  }

  /**
   * Returns all references of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.BusMirrorChannel BusMirrorChannel} without creating back-references.
   */
  protected BusMirrorChannel getSourceChannel_() {
    dbLoadSourceChannel(false);
    return (BusMirrorChannel)m_sourceChannel;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void setSourceChannel(IBusMirrorChannel sourceChannel) throws TresosDBException {
    dbLoadSourceChannel(false);
    if (m_sourceChannel == sourceChannel)
      return;

    checkSetSourceChannel(sourceChannel);

    if (sourceChannel == null) {
      ((BusMirrorChannel)m_sourceChannel).nonRecursiveSetBusMirrorChannelMappingOfSourceChannel(null);
    }
    else {
      ((BusMirrorChannel)sourceChannel).nonRecursiveSetBusMirrorChannelMappingOfSourceChannel(this);
    }
  }

  /**
   * Modifies a one sided reference by ignoring back-references.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and the referenced one is not
   * @nowarn javadoc tresosDBExceptionDueToParent
   */
  public void nonRecursiveSetSourceChannel(IBusMirrorChannel sourceChannel) throws TresosDBException {
    dbLoadSourceChannel(false);
    if (m_sourceChannel == sourceChannel)
      return;

    m_sourceChannel = sourceChannel;
    if (m_sourceChannel != null) {
      dbSetSourceChannel(m_sourceChannel);
    }
    clearShortNameCache();
  }

  private void checkSetSourceChannel(IBusMirrorChannel sourceChannel) throws TresosDBException {
    if (sourceChannel == null)
      return;

    IClassEntity parent = ((IClassEntity)sourceChannel).modelGetParent();

    if (((sourceChannel.dbGetTresosDB() != null)) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null)
          && (sourceChannel.dbGetTresosDB() != null)
          && (dbGetTresosDB() != sourceChannel.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (sourceChannel instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)sourceChannel);
    }
  }

  /**
   * Removes all references of the given role.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and one of its references is not
   */
  protected void unsetAllSourceChannel() throws TresosDBException {
    setSourceChannel(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IBusMirrorChannel getSourceChannel() throws TresosDBException {
    dbLoadSourceChannel(false);
    return m_sourceChannel;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IBusMirrorChannel getValidSourceChannel() throws TresosDBException {
    if (!isSourceChannelValid()) {
      throw newInvalidQueryException("SourceChannel");
    }
    return getSourceChannel();
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isSourceChannelValid() throws TresosDBException {
    dbLoadSourceChannel(false);
    return m_sourceChannel != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isSourceChannelOptional() {
    return true;
  }

  private void dbSetSourceChannel(IBusMirrorChannel sourceChannel) throws TresosDBException {
    dbSetSourceChannel(sourceChannel, DB_SAVE_BOTH);
  }

  private void dbSetSourceChannel(IBusMirrorChannel sourceChannel, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!sourceChannel.dbIsPersistent()) {
          ((IPersistentEntity)sourceChannel).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)sourceChannel).dbSave(m_tresosDB, ref);
        }
        long otherId = sourceChannel.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbSetSourceChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbSetSourceChannel",
                                                     accessor.createUpdateRow("SYS2_BusMirrorChannel", "ID", null, 
                                                                              new String[] { "BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  protected void dbLoadSourceChannel(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1))
          return;

        List<String> dbLoadAttributesSourceChannel = Arrays.asList(new String[] {
                                                        "busMirrorNetworkId"
                                                    });
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadSourceChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadSourceChannel",
                      accessor.createSelectRow("SYS2_BusMirrorChannel", "ID", null, "BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID", 
                                               dbLoadAttributesSourceChannel.toArray(new String[dbLoadAttributesSourceChannel.size()])));
          }
          List<Pair<Long, IBusMirrorChannel>> referencedIds = new ArrayList<Pair<Long, IBusMirrorChannel>>();
          BusMirrorChannel.dbClassLoadBusMirrorChannel(m_tresosDB, query, dbLoadAttributesSourceChannel, recurse, referencedIds);

          m_sourceChannel = null;
          boolean isDbClassLoadAbstractBusMirrorChannelMapping = false;
          for (Pair<Long, IBusMirrorChannel> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBusMirrorChannelMapping other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractBusMirrorChannelMapping) {
              AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, false); // to load all possible subclasses
              isDbClassLoadAbstractBusMirrorChannelMapping = true;
              other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractBusMirrorChannelMapping) {
              ((AbstractBusMirrorChannelMapping)other).m_sourceChannel = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  protected void dbSaveSourceChannel(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_sourceChannel != null) {
        dbSetSourceChannel(m_sourceChannel, ref);
      }
    }
  }
  /**
   * Sets a reference of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel IBusMirrorChannel} to this object without creating back-references.
   */
  protected void setTargetChannel_(IBusMirrorChannel targetChannel) {
      setTargetChannel(targetChannel);
  }

  /**
   * Returns all references of type {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.BusMirrorChannel BusMirrorChannel} without creating back-references.
   */
  protected BusMirrorChannel getTargetChannel_() {
    dbLoadTargetChannel(false);
    return (BusMirrorChannel)m_targetChannel;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void setTargetChannel(IBusMirrorChannel targetChannel) throws TresosDBException {
    dbLoadTargetChannel(false);
    if (m_targetChannel == targetChannel)
      return;

    checkSetTargetChannel(targetChannel);

    if (targetChannel == null) {
      ((BusMirrorChannel)m_targetChannel).nonRecursiveSetBusMirrorChannelMappingOfTargetChannel(null);
    }
    else {
      ((BusMirrorChannel)targetChannel).nonRecursiveSetBusMirrorChannelMappingOfTargetChannel(this);
    }
  }

  /**
   * Modifies a one sided reference by ignoring back-references.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and the referenced one is not
   * @nowarn javadoc tresosDBExceptionDueToParent
   */
  public void nonRecursiveSetTargetChannel(IBusMirrorChannel targetChannel) throws TresosDBException {
    dbLoadTargetChannel(false);
    if (m_targetChannel == targetChannel)
      return;

    m_targetChannel = targetChannel;
    if (m_targetChannel != null) {
      dbSetTargetChannel(m_targetChannel);
    }
    clearShortNameCache();
  }

  private void checkSetTargetChannel(IBusMirrorChannel targetChannel) throws TresosDBException {
    if (targetChannel == null)
      return;

    IClassEntity parent = ((IClassEntity)targetChannel).modelGetParent();

    if (((targetChannel.dbGetTresosDB() != null)) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null)
          && (targetChannel.dbGetTresosDB() != null)
          && (dbGetTresosDB() != targetChannel.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (targetChannel instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)targetChannel);
    }
  }

  /**
   * Removes all references of the given role.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and one of its references is not
   */
  protected void unsetAllTargetChannel() throws TresosDBException {
    setTargetChannel(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IBusMirrorChannel getTargetChannel() throws TresosDBException {
    dbLoadTargetChannel(false);
    return m_targetChannel;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IBusMirrorChannel getValidTargetChannel() throws TresosDBException {
    if (!isTargetChannelValid()) {
      throw newInvalidQueryException("TargetChannel");
    }
    return getTargetChannel();
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isTargetChannelValid() throws TresosDBException {
    dbLoadTargetChannel(false);
    return m_targetChannel != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isTargetChannelOptional() {
    return true;
  }

  private void dbSetTargetChannel(IBusMirrorChannel targetChannel) throws TresosDBException {
    dbSetTargetChannel(targetChannel, DB_SAVE_BOTH);
  }

  private void dbSetTargetChannel(IBusMirrorChannel targetChannel, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!targetChannel.dbIsPersistent()) {
          ((IPersistentEntity)targetChannel).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)targetChannel).dbSave(m_tresosDB, ref);
        }
        long otherId = targetChannel.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbSetTargetChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbSetTargetChannel",
                                                     accessor.createUpdateRow("SYS2_BusMirrorChannel", "ID", null, 
                                                                              new String[] { "BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  protected void dbLoadTargetChannel(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2))
          return;

        List<String> dbLoadAttributesTargetChannel = Arrays.asList(new String[] {
                                                          "busMirrorNetworkId"
                                                      });
        PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadTargetChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadTargetChannel",
                      accessor.createSelectRow("SYS2_BusMirrorChannel", "ID", null, "BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID", 
                                               dbLoadAttributesTargetChannel.toArray(new String[dbLoadAttributesTargetChannel.size()])));
          }
          List<Pair<Long, IBusMirrorChannel>> referencedIds = new ArrayList<Pair<Long, IBusMirrorChannel>>();
          BusMirrorChannel.dbClassLoadBusMirrorChannel(m_tresosDB, query, dbLoadAttributesTargetChannel, recurse, referencedIds);

          m_targetChannel = null;
          boolean isDbClassLoadAbstractBusMirrorChannelMapping = false;
          for (Pair<Long, IBusMirrorChannel> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBusMirrorChannelMapping other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractBusMirrorChannelMapping) {
              AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, false); // to load all possible subclasses
              isDbClassLoadAbstractBusMirrorChannelMapping = true;
              other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractBusMirrorChannelMapping) {
              ((AbstractBusMirrorChannelMapping)other).m_targetChannel = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  protected void dbSaveTargetChannel(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_targetChannel != null) {
        dbSetTargetChannel(m_targetChannel, ref);
      }
    }
  }
  /**
   * Sets a reference of type {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage IARPackage} to this object without creating back-references.
   */
  protected void setARPackage_(IARPackage aRPackage) {
      setARPackage(aRPackage);
  }

  /**
   * Returns all references of type {@link lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage ARPackage} without creating back-references.
   */
  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;

    checkSetARPackage(aRPackage);

    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Modifies a one sided reference by ignoring back-references.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and the referenced one is not
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;

    IARPackage old = m_aRPackage;

    if (old instanceof ARPackage) {
      ((ARPackage)old).nonRecursiveRemoveBusMirrorChannelMapping(this);
    }

    // disconnect this object from TresosDB and delete it
    if (aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      // disconnect this object from the database, but it can be reloaded if someone keeps a reference to it
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;

    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) {
        ((ARPackage)m_aRPackage).nonRecursiveAddBusMirrorChannelMapping(this);
      }
      // it might have changed the TresosDB object
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null)
      return;

    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if ((dbGetTresosDB() != null)
          && (aRPackage.dbGetTresosDB() != null)
          && (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes all references of the given role.
   *
   * @throws TresosDBException  if this entity is already contained in a {@link TresosDB} and one of its references is not
   */
  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IARPackage getValidARPackage() throws TresosDBException {
    if (!isARPackageValid()) {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isARPackageValid() throws TresosDBException {
    return getARPackage() != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean isARPackageOptional() {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  @SuppressWarnings("static-method") // allow class hierarchy compatible method signature
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }

  private void dbUnsetARPackage(IARPackage aRPackage) {
    // is contained in parent, so delete this
    dbDelete();
  }
  protected void dbLoadARPackage(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
          List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
                                                                 "category",
                                                                 "uuid",
                                                                 "shortName"
                                                             });
          PreparedStatement query = accessor.getPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadARPackage");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractBusMirrorChannelMapping_dbLoadARPackage",
                                                       accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_BusMirrorChannelMapping", "ID", 
                                                                                        "ARPackage_BusMirrorChannelMapping_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
            }
            List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
            ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

            m_aRPackage = null;
            boolean isDbClassLoadAbstractBusMirrorChannelMapping = false;
            for (Pair<Long, IARPackage> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBusMirrorChannelMapping other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadAbstractBusMirrorChannelMapping) {
                AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, false); // to load all possible subclasses
                isDbClassLoadAbstractBusMirrorChannelMapping = true;
                other = (IBusMirrorChannelMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AbstractBusMirrorChannelMapping) {
                ((AbstractBusMirrorChannelMapping)other).m_aRPackage = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_aRPackage != null) {
        dbSetARPackage(m_aRPackage, ref);
      }
    }
  }

  /**
   * Returns a {@link List} of all possible parent role types that extends {@link IEntity}. The list is a help class to get a short overview over all containments that can reference this type.
   *
   * @return  a list of supertypes of this role that extends {@link IEntity}
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
                            IARPackage.class,
                            IAUTOSAR.class
                        });
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null) return parent;
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override()
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * This method calls first the {@link AbstractIdentifiable#verify(IVerifier, boolean, APIOperationStatus)} and then this {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.BusMirrorChannelMapping#verify(IVerifier, APIOperationStatus) BusMirrorChannelMapping.verify(IVerifier verifier, APIOperationStatus operationStatus)}
   * method. So that the verifier implementation has the possibility to handle verification aspects for super classes separately.
   */
  @Override()
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyBusMirrorChannelMapping(this, status);
      if (recursive) {
        if (this.getSourceChannel() != null) {
          this.getSourceChannel().verify(verifier, true, status);
        }
        if (this.getTargetChannel() != null) {
          this.getTargetChannel().verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping"));
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping"));
      }
    }
  }

  /**
   * Sets the property {@link #getShortName() shortName} to the given value.
   *
   * @param shortName  the new name
   *
   * @throws TresosDBException  if the given short name is invalid.
   * @nowarn id lexical
   */
  @Override()
  public void setShortName(String shortName) throws TresosDBException {
    if ((m_shortName != shortName)
          && ((m_shortName == null) || !m_shortName.equals(shortName))) {
      if (!m_dbLoop) {
        IEntity parent = getARPackage();
        if (parent != null) {
          if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
          synchronized (parent) {
            ((ARPackage)parent).renameBusMirrorChannelMapping(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      super.setShortName(shortName);
    }
  }

}
