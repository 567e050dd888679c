/*
 * Maps a frame triggering to the SYS_FrameTriggering table with four references: a frame held in a
 * column, frame ports and I-PDU triggerings held as rows of REF_ link tables, and a parent
 * physical channel. Static loaders turn each selected row into a cached entity by reflection on
 * the subclass named by its type column. Each reference loads lazily through one join query that
 * fills the field on every cached triggering and marks a numbered cache slot. Setters load, check
 * that both sides share one TresosDB, change memory and write or delete rows, queuing failed
 * statements on the TresosDB rather than throwing.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract base of the frame triggering entities; the concrete class of each row comes from the
 * factory, and it must offer a (TresosDB, long) constructor and a (TresosDB, long, ResultSet,
 * List) constructor for the reflective creation below.
 */
public abstract class AbstractFrameTriggering extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFrameTriggering, IConstants, IModelElementNames {
   /** returns type AbstractFrameTriggering. 
    * @return Class<?> 
    */
   @Override
   public Class<?> dbGetType() {
      // Returns the base class rather than getClass(), so cache lookups and loaded-slot marks
      // keyed by this type are shared by every subclass instance that keeps this method, matching
      // the key used when rows are cached below.
      return AbstractFrameTriggering.class;
   }

   /** sets the TresosDB unless it is already set. 
    * @param tresosDB instance of TresosDB
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass call when the database is unchanged; after dbDelete has set
      // m_tresosDB to null, the null call from nonRecursiveSetPhysicalChannel returns here.
      if (m_tresosDB == tresosDB) { return; }
      super.dbSetTresosDB(tresosDB);
   }

   /** loads all instances of AbstractFrameTriggering and all its subclasses from database. 
    * @param tresosDB instance of TresosDB
    * @param recurse load referenced entities
    * @return LinkedHashSet<IFrameTriggering>
    */
   public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The select is looked up by name and created only on first use, so later calls reuse one
      // statement; it reads ID and FrameTriggering_Type, and passing null attributes below makes
      // every row use the two-argument constructor.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractFrameTriggering_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("AbstractFrameTriggering_selectIds", accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
      }
      return dbClassLoadAbstractFrameTriggering(tresosDB, selectIds, null, recurse);
   }

   public static IFrameTriggering dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the by-id select under its name on each call; the requested id is bound as
      // parameter 1 below.
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
      try {
			selectClassById.setLong(1, id);
      } catch (SQLException e) {
     		// A binding failure is queued and yields null, the same result a caller sees when no
     		// row has this id.
     		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     		return null;
     	}
      LinkedHashSet<IFrameTriggering> loadedClasses = dbClassLoadAbstractFrameTriggering(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity; null covers a missing row, a queued failure and a row
      // whose type the factory does not know.
      return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Same load without collecting referring ids.
    */
   public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
   	return dbClassLoadAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Runs the query while holding the accessor lock, turns each row into an entity and keeps them
    * in result order. When referingIds is given, the last column of each row is read as the id of
    * the entity that refers to the loaded one, and the pair is appended for the caller to attach.
    * Referenced entities are loaded only after the result set is closed. SQL failures are queued
    * and whatever was gathered so far is returned.
    */
   public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFrameTriggering>> referingIds) {
   	LinkedHashSet<IFrameTriggering> classes = new LinkedHashSet<IFrameTriggering>();
      try {
      	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	ResultSet result = null;
         	try {
            	result = accessor.executeQuery(statement);
         	} catch (TresosDBException e) {
         		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         		return classes;
         	}
         	if (result == null) { return classes; }
         	// The column count is needed only to find the last column; -1 marks that no referring
         	// id is read.
         	int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
         	while (result.next()) {
            	// An entity already cached under the same id is reused, so repeated loads return
            	// the same instances.
            	IFrameTriggering o = dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, result, attributes);
            	if (o == null) { continue; } // class loading error
            	classes.add(o);
               if (referingIds != null) { referingIds.add(new Pair<Long, IFrameTriggering>(new Long(result.getLong(columns)), o)); }
         	}
         	result.close();
      	}
     		// With recurse, each entity then loads its own references through dbLoadReferenced,
     		// which issues further queries.
     		if (recurse) {
     			for (IFrameTriggering o : classes) { ((IPersistentEntity)o).dbLoadReferenced(); }
			}
		} catch (SQLException e) {
     		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
      return classes;
   }

   /** load FrameTriggering as identifiables. 
    * @param tresosDB instance of TresosDB
    * @param recurse load referenced entities
    * @return LinkedHashMap<String, IFrameTriggering>
    */
   public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
   }

   /** load FrameTriggering as identifiables. 
    * @param tresosDB instance of TresosDB
    * @param recurse load referenced entities
    * @return LinkedHashMap<String, IFrameTriggering>
    */
   public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrameTriggering>> referingIds) {
   	// Keyed by short name with put, so of two rows sharing a short name only the later entity
   	// stays in the map, although both were created and cached; recursion then covers only the
   	// entities kept.
   	LinkedHashMap<String, IFrameTriggering> classes = new LinkedHashMap<String, IFrameTriggering>();
     	try {
      	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	ResultSet result = null;
         	try {
            	result = accessor.executeQuery(statement);
         	} catch (TresosDBException e) {
         		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         		return classes;
         	}
         	if (result == null) { return classes; }
         	int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
         	while (result.next()) {
         		IFrameTriggering o = dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, result, attributes);
         		if (o == null) { continue; } // class loading error
         		classes.put(o.getShortName(), o);
         		if (referingIds != null) { referingIds.add(new Pair<Long, IFrameTriggering>(new Long(result.getLong(columns)), o)); }
         	}
         	result.close();
      	}
     		if (recurse) {
     			for (IFrameTriggering o : classes.values()) { ((IPersistentEntity)o).dbLoadReferenced(); }
			}
		} catch (SQLException e) {
     		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
      return classes;
   }

   /**
    * Reads the id from column 1 and the type discriminator from column 2, asks the factory for the
    * class and returns null when it is unknown or not a frame triggering. An entity already cached
    * under the base type and id is returned as it is, without reading this row's attributes.
    * Otherwise the four-argument constructor is used when attribute names are given, so it can
    * read them from the current row, else the two-argument one.
    */
   private static IFrameTriggering dbClassLoadCreateClassAbstractFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
      	long id = result.getLong(1);
      	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      	String discriminator = result.getString(2);
      	Class<?> type = tresosDB.getFactory().getClass(discriminator);
      	if ((type == null) || (!IFrameTriggering.class.isAssignableFrom(type))) { return null; } // unknown class
      	IFrameTriggering o = (IFrameTriggering)accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
      	if (o == null) {
         	try {
            	if (attributes == null) {
               	Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class } );
               	o = (IFrameTriggering)c.newInstance(new Object[] { tresosDB, id } );
            	} else {
               	Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
               	o = (IFrameTriggering)c.newInstance(new Object[] { tresosDB, id, result, attributes } );
            	}
            	// Caching right after creation lets later rows and the reference loaders find this
            	// instance by id.
            	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         	} catch (Exception e) { // IllegalAccessException IllegalArgumentException InstantiationException InvocationTargetException NoSuchMethodException
            // Reflection failures are not queued but rethrown unchecked, so they propagate out of
            // the calling loader.
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
         	}
      	}
      	return o;
      } catch (SQLException e) {
      	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      	return null;
      }
   }

   /**
    * Each of the four loaders returns at once when its cache slot is already marked, so calls
    * after the first cost no query.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadFrame(false);
      dbLoadFramePort(false);
      dbLoadPhysicalChannel(false);
      dbLoadIPduTriggering(false);
   }

   /**
    * Does nothing for an entity that is not persistent. The references are cleared first so the
    * frame column, the link rows of both REF_ tables and the parent link go before the row itself;
    * clearing a set physical channel reaches dbDelete again through nonRecursiveSetPhysicalChannel
    * and dbUnsetPhysicalChannel, which the second check below accounts for.
    */
   @Override
   public void dbDelete() throws TresosDBException {
   	if (!dbIsPersistent()) { return; }
      unsetAllFrame();
      unsetAllFramePort();
      unsetAllIPduTriggering();
      unsetAllPhysicalChannel();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) { return; }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Joins a transaction the caller already opened; only when none exists does this call begin
      // and commit its own.
      boolean hasTransaction = accessor.hasTransaction();
      try {
      	if (!hasTransaction) { accessor.beginTransaction(); }
      	try {
      		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractFrameTriggering_removeSingleAttributes");
      		if (removeSingleAttributes == null) {
      			removeSingleAttributes = accessor.createPreparedStatement("AbstractFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_FrameTriggering", "ID"));
      		}
      		removeSingleAttributes.setLong(1, m_dbId);
      		accessor.executeUpdate(removeSingleAttributes);
      	} catch (TresosDBException e) {
      		// A failed delete is queued, and the commit below still runs.
      		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      	}
      	if (!hasTransaction) { accessor.commitTransaction(); }
      } catch (SQLException e) {
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
      	// If this call opened the transaction and it is still open here, as when an SQLException
      	// skipped the commit, it is rolled back.
      	if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
      }
   	// The entity leaves the cache and its TresosDB and id are reset even when the delete failed.
   	accessor.getPersistentEntityCache().removeEntity(this);
   	m_tresosDB = null;
   	m_dbId = -1;
   }

	/** gets the corresponding tresos DB factory for this entity.
	 * @return ITresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: it first runs the inherited checks, then
		// the frame-triggering checks. A null verifier or another verifier type adds a
		// MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status instead, and with a null status nothing
		// is reported at all.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFrameTriggering(this, status);
		} else if (verifier == null) {
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering")); }
		} else {
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering")); }
		}
	}

   // Frame

   private IFrame m_frame = null;

   /**
    * Goes through setFrame, so the same load, TresosDB check and column update apply.
    */
   protected void setFrame_(IFrame frame) { setFrame(frame); }

   /**
    * Like getFrame, but the result is cast to the concrete Frame class, so the stored reference
    * must be a Frame or null.
    */
   protected Frame getFrame_() {
   	dbLoadFrame(false);
   	checkFrame();
   	return (Frame)m_frame;
   }

   /** sets the AbstractFrameTriggering::Frame. 
    * @param frame the new value of type IFrame
    * @postcondition AbstractFrameTriggering::Frame is set.
    */
   @Override
   public void setFrame(IFrame frame) throws TresosDBException {
   	// Loading first makes the comparison and the unset below see the persisted frame rather than
   	// an unloaded field. Assigning the same instance changes nothing; otherwise the old column
   	// value is cleared before the new one is written.
   	dbLoadFrame(false);
   	if (m_frame == frame) { return; }
   	checkSetFrame(frame);
   	if (m_frame != null) { dbUnsetFrame(m_frame); }
   	m_frame = frame;
    	if (m_frame != null) { dbSetFrame(m_frame); }
   }

    private void checkSetFrame(IFrame frame) throws TresosDBException {
		// Clearing is always allowed. A frame of a different TresosDB is refused only when both
		// sides are attached; if either has no TresosDB the check passes.
		if (frame == null) { return; }
    	if ((dbGetTresosDB() != null) && (frame.dbGetTresosDB() != null) && (dbGetTresosDB() != frame.dbGetTresosDB())) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }

    /**
     * Used by dbDelete to drop the frame column before the row is removed.
     */
    protected void unsetAllFrame() throws TresosDBException { setFrame(null); }

   /** gets the AbstractFrameTriggering::Frame. 
    * @return IFrame 
    */
   @Override
   public IFrame getFrame() throws TresosDBException {
   	// checkFrame clears the reference, and its column, when the referenced frame is no longer
   	// persistent, so a deleted frame reads as null.
   	dbLoadFrame(false);
   	checkFrame();
   	return m_frame;
   }

   /** checks whether AbstractFrameTriggering::Frame satisfies multiplicity constraints. 
    * @return boolean true if valid, false otherwise 
    */
   @Override
   public boolean isFrameValid() throws TresosDBException {
   	// Valid only when a frame is set after the same load and dangling check as getFrame.
   	dbLoadFrame(false);
   	checkFrame();
   	return (m_frame != null);
  	}

   /** checks whether AbstractFrameTriggering::Frame is optional. 
    * @return boolean true if optional, false otherwise 
    */
   @Override
   public boolean isFrameOptional() {
   	return true;
   }

   private void checkFrame() throws TresosDBException {
   	// Drops a reference to a frame that is no longer persistent while this entity still is; going
   	// through setFrame also writes NULL into the column.
   	if (dbIsPersistent() && (m_frame != null) && (!m_frame.dbIsPersistent())) { setFrame(null); }
   }

   private void dbSetFrame(IFrame frame) throws TresosDBException { dbSetFrame(frame, DB_SAVE_BOTH); }

   /**
    * True while the FrameTriggering_Frame_ID column is known to hold the current frame's id, after
    * a successful write or after dbLoadFrame attached it; it keeps dbSetFrame from writing the
    * column again.
    */
   private boolean m_dbIsSetFrame = false;

   /**
    * Writes only for a persistent entity, and referencing a frame that is not persistent throws a
    * CODE_STATE exception. The update sets FrameTriggering_Frame_ID to the frame's id (parameter
    * 1) where ID equals this entity's id (parameter 2). On failure the error is queued and the
    * flag stays false, so a later dbSaveFrame writes again.
    */
   private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	if (!frame.dbIsPersistent()) { throw new TresosDBException(
          		TresosDBException.CODE_STATE,
          		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "frame", getNearestIdentifiableAsPath(), "IFrame")); }
         	if (!m_dbIsSetFrame) {
         		long otherId = frame.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbSetFrame", accessor.createUpdateRow("SYS_FrameTriggering", "ID", null, new String[] { "FrameTriggering_Frame_ID" }));
            		}
            		query.setLong(1, otherId);
            		query.setLong(2, m_dbId);
            		dbExecuteUpdate(query);
            		m_dbIsSetFrame = true;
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
    * Writes NULL into the frame column only when a value is recorded as written; the flag is
    * cleared in every case, also when not persistent or when the update failed.
    */
   private void dbUnsetFrame(IFrame frame) {
      if (dbIsPersistent()) {
      	if (m_dbIsSetFrame) {
         	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         	synchronized (accessor) {
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbSetFrame", accessor.createUpdateRow("SYS_FrameTriggering", "ID", null, new String[] { "FrameTriggering_Frame_ID" }));
            		}
               	// Types.INTEGER gives the JDBC type of the NULL parameter.
               	query.setNull(1, Types.INTEGER);
               	query.setLong(2, m_dbId);
               	dbExecuteUpdate(query);
               } catch (SQLException e) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
         	}
      	}
      }
      m_dbIsSetFrame = false;
   }

   /**
    * Loads the frames of all frame triggerings with one join of SYS_Frame with SYS_FrameTriggering
    * on FrameTriggering_Frame_ID, then attaches each frame to its triggering. Cache slot 2 marks
    * this as done for the type, so calls without recurse return at once; recurse ignores the mark
    * and queries again.
    */
   protected void dbLoadFrame(boolean recurse) {
     if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if ((!recurse) && cache.isLoaded(dbGetType(), 2)) { return; }
            // The same names build the selected columns and are handed to the Frame loader
            // together with the query.
            List<String> dbLoadAttributesFrame = Arrays.asList(
            	"category", "shortName", "uuid", 
            	"frameLength", "substitutionType");
            PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFrame");
            try {
            	if (query == null) {
               	query = accessor.createPreparedStatement("AbstractFrameTriggering_dbLoadFrame", accessor.createSelectIdsFromJoin(
                  	"SYS_Frame", "ID", "Frame_Type", "SYS_FrameTriggering", "ID", "FrameTriggering_Frame_ID",
                  	dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
            	}
            	List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
            	Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);
            	// Only this entity is reset before the results are applied, so it reads null when
            	// no row names it; other cached triggerings keep their field unless a row names
            	// them.
            	m_frame = null;
            	// When a triggering id is missing from the cache, all frame triggerings are loaded
            	// once and the lookup is retried; the flag prevents a second full load. Example:
            	// with three missing ids the first miss loads everything and the next two are
            	// found by the plain lookup.
            	boolean isDbClassLoadAbstractFrameTriggering = false;
            	for (Pair<Long, IFrame> referencedId : referencedIds) {
               	long id = referencedId.getFirst();
               	IFrameTriggering other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	if (other == null && !isDbClassLoadAbstractFrameTriggering) {
               		dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
               		isDbClassLoadAbstractFrameTriggering = true;
               		other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	}
               	// The instanceof test also skips ids still missing after the full load. Setting
               	// the flag records that the column already holds this frame.
               	if ( other instanceof AbstractFrameTriggering) { 
                  ((AbstractFrameTriggering)other).m_frame = referencedId.getLast();
                  ((AbstractFrameTriggering)other).m_dbIsSetFrame = true;
            	}
            }
            // Marked only after success; a queued failure leaves the slot unmarked so the next
            // access queries again.
            cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
     }
   }

   /**
    * Writes the frame column unless it is already recorded as written; nothing happens without a
    * frame.
    */
   protected void dbSaveFrame(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_frame != null) {
         dbSetFrame(m_frame, ref);
      }
   }

   // FramePort

   private LinkedHashSet<IFramePort> m_framePorts = null;

   /**
    * Replaces the whole set: each current port is removed through removeFramePort over a copy,
    * because getFramePorts returns a live view of the field that the removals change, then each
    * given port is added; a null argument just empties it.
    */
   protected void setFramePorts_(Set<IFramePort> framePorts) {
    	Set<? extends IFramePort> entities = getFramePorts();
    	if (entities != null) {
    		for (IFramePort entity : new ArrayList<IFramePort>(entities)) { removeFramePort(entity); }
    	}
    	if (framePorts != null) {
    		for (IFramePort entity : framePorts) { addFramePort(entity); }
    	}
   }

   /**
    * Same load and dangling check as getFramePorts, but returns the field itself through an
    * unchecked cast, so changes made to it by callers write no rows.
    */
   protected LinkedHashSet<FramePort> getFramePorts_() {
   	dbLoadFramePort(false);
   	checkFramePort();
   	@SuppressWarnings({"unchecked", "rawtypes"})
		LinkedHashSet<FramePort> result = (LinkedHashSet)m_framePorts;
		return result;
   }

   /** adds an element to AbstractFrameTriggering::FramePort. 
    * @param framePort the element to add of type IFramePort
    * @precondition framePort != null
    * @postcondition framePort is added to AbstractFrameTriggering::FramePort.
    */
   @Override
   public void addFramePort(IFramePort framePort) throws TresosDBException {
   	// Loading first guarantees m_framePorts is non-null and lets the duplicate test see stored
   	// links. The port enters the set before its link row is inserted.
   	Assert.assertNotNull("framePort", framePort);
    	dbLoadFramePort(false);
    	if (m_framePorts.contains(framePort)) { return; } // ignore duplicates
    	checkAddFramePort(framePort);
    	m_framePorts.add(framePort);
    	dbSetFramePort(framePort);
   }

    /**
     * Same rule as for the frame: only a port attached to a different TresosDB is refused.
     */
    private void checkAddFramePort(IFramePort framePort) throws TresosDBException {
    	if ((dbGetTresosDB() != null) && (framePort.dbGetTresosDB() != null) && (dbGetTresosDB() != framePort.dbGetTresosDB())) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }

   /** removes an element from AbstractFrameTriggering::FramePort. 
    * @param framePort the element to remove of type IFramePort
    * @precondition framePort != null
    * @postcondition framePort is removed from AbstractFrameTriggering::FramePort.
    */
   @Override
   public void removeFramePort(IFramePort framePort) throws TresosDBException {
   	// A port not in the set is ignored; otherwise it leaves the set and its single link row is
   	// deleted.
   	Assert.assertNotNull("framePort", framePort);
    	dbLoadFramePort(false);
    	if (!m_framePorts.contains(framePort)) { return; }
    	m_framePorts.remove(framePort);
    	dbUnsetFramePort(framePort);
   }

    /**
     * Sets the field to null rather than emptying it, then deletes every link row of this
     * triggering; since slot 3 stays marked, the next load turns the null into an empty set, so
     * reads return no ports.
     */
    protected void unsetAllFramePort() throws TresosDBException {
    	Set<? extends IFramePort> framePorts = m_framePorts;
    	m_framePorts = null;
    	dbUnsetFramePort(framePorts);
    }

   /** gets the AbstractFrameTriggering::FramePort. 
    * @return Set<? extends IFramePort> 
    */
   @Override
   public Set<? extends IFramePort> getFramePorts() throws TresosDBException {
   	// The view follows later changes to the field but allows no changes through itself.
   	dbLoadFramePort(false);
   	checkFramePort();
   	return Collections.unmodifiableSet(m_framePorts);
   }

    /**
     * Does nothing for a non-persistent entity. Otherwise it collects ports that are no longer
     * persistent, removes them from the set and deletes their link rows with one statement built
     * from the link table and SYS_CommConnectorPort.ID.
     */
    private void checkFramePort() throws TresosDBException {
    	if (dbIsPersistent()) {
    		Set<IFramePort> dangling = null;
    		for (IFramePort framePort : m_framePorts) {
    			if (!framePort.dbIsPersistent()) {
    				if (dangling == null) { dangling = new HashSet<IFramePort>(); }
    				dangling.add(framePort);
    			}
    		}
    		if (dangling != null) {
    			m_framePorts.removeAll(dangling);
        		dbUnsetFramePorts_Dangling(dangling); // delete REF entries
        	}
    	}
    }

   /** checks whether AbstractFrameTriggering::FramePort is optional. 
    * @return boolean true if optional, false otherwise 
    */
   @Override
   public boolean isFramePortOptional() {
   	return true;
   }

   private void dbSetFramePort(IFramePort framePort) throws TresosDBException { dbSetFramePort(framePort, DB_SAVE_BOTH); }

   /**
    * Ports whose link row is known to exist, filled by successful inserts and by dbLoadFramePort;
    * it stops the same pair from being inserted twice.
    */
   private HashSet<IFramePort> m_dbIsSetFramePorts = new HashSet<IFramePort>(4);

   /**
    * Throws for a port that is not persistent. Otherwise inserts (ID,
    * FrameTriggering_FramePort_ID) as (this id, port id) into REF_FrameTriggering_framePort unless
    * already recorded, and records the port only after the insert succeeded.
    */
   private void dbSetFramePort(IFramePort framePort, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	if (!framePort.dbIsPersistent()) { throw new TresosDBException(
          		TresosDBException.CODE_STATE,
          		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "framePort", getNearestIdentifiableAsPath(), "IFramePort")); }
         	if (!m_dbIsSetFramePorts.contains(framePort)) {
         		long otherId = framePort.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetFramePort");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbSetFramePort", accessor.createInsertRow("REF_FrameTriggering_framePort", null, new String[] { "ID", "FrameTriggering_FramePort_ID" }));
            		}
            		query.setLong(1, m_dbId);
            		query.setLong(2, otherId);
            		dbExecuteUpdate(query);
            		m_dbIsSetFramePorts.add(framePort);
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
    * Deletes the link row of this pair only when both sides are persistent and the row is
    * recorded; the record is dropped in every case.
    */
   private void dbUnsetFramePort(IFramePort framePort) {
      if (dbIsPersistent() && framePort.dbIsPersistent()) {
      	if (m_dbIsSetFramePorts.contains(framePort)) {
         	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         	synchronized (accessor) {
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort", accessor.deleteRowById2("REF_FrameTriggering_framePort", "ID", "FrameTriggering_FramePort_ID"));
            		}
            		query.setLong(1, m_dbId);
            		query.setLong(2, framePort.dbGetId());
            		dbExecuteUpdate(query);
               } catch (SQLException e) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
         	}
      	}
      }
      m_dbIsSetFramePorts.remove(framePort);
   }

    /**
     * One statement bound only to this triggering's id handles all dangling links; the given ports
     * are then forgotten as written even if it failed.
     */
    private void dbUnsetFramePorts_Dangling(Set<IFramePort> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePorts_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetFramePorts_Dangling", accessor.deleteRowByExclusionSelect("REF_FrameTriggering_framePort", "ID", "FrameTriggering_FramePort_ID", "SYS_CommConnectorPort", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFramePorts.removeAll(dangling);
    }

    /**
     * Deletes every link row of this triggering in one statement, whatever is recorded, then
     * forgets the given ports; a null set, as when the ports were never loaded, leaves the records
     * untouched.
     */
    private void dbUnsetFramePort(Set<? extends IFramePort> framePorts) {
      if (dbIsPersistent()) {
      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllFramePort");
         	try {
         		if (query == null) {
            		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetAllFramePort", accessor.deleteRowById("REF_FrameTriggering_framePort", "ID"));
         		}
         		query.setLong(1, m_dbId);
         		dbExecuteUpdate(query);
            } catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         	}
      	}
      }
      if (framePorts != null) {
         for (IFramePort framePort : framePorts) { m_dbIsSetFramePorts.remove(framePort); }
      }
   }

   /**
    * Loads the ports of all frame triggerings at once by joining SYS_CommConnectorPort with
    * REF_FrameTriggering_framePort, adding each port to its triggering's set and written-record.
    * With slot 3 marked and no recurse it only makes sure the set exists; with recurse this
    * entity's set is reset and everything is queried again. Example: rows linking A to p1 and p2
    * and B to p3 leave A with {p1, p2}, B with {p3}, and slot 3 marked.
    */
   protected void dbLoadFramePort(boolean recurse) {
   	if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 3)) {
               if (!recurse) {
                  if (m_framePorts == null) { m_framePorts = new LinkedHashSet<IFramePort>(); }
                  return;
               }
               m_framePorts = null;
            }
            List<String> dbLoadAttributesFramePort = Arrays.asList(
            	"communicationDirection", 
            	"category", 
            	"shortName", 
            	"uuid");
            PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFramePort");
            try {
            	if (query == null) {
               	query = accessor.createPreparedStatement("AbstractFrameTriggering_dbLoadFramePort",
                  	accessor.createSelectIdsFromJoin(
                     	"SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", "REF_FrameTriggering_framePort", "ID", "FrameTriggering_FramePort_ID",
                     	dbLoadAttributesFramePort.toArray(new String[dbLoadAttributesFramePort.size()])));
            	}
            	List<Pair<Long, IFramePort>> referencedIds = new ArrayList<Pair<Long, IFramePort>>();
            	FramePort.dbClassLoadFramePort(m_tresosDB, query, dbLoadAttributesFramePort, recurse, referencedIds);
            	   boolean isDbClassLoadAbstractFrameTriggering = false;
            	for (Pair<Long, IFramePort> referencedId : referencedIds) {
               	long id = referencedId.getFirst();
               	IFrameTriggering other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	if (other == null && !isDbClassLoadAbstractFrameTriggering) {
                		dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
                		isDbClassLoadAbstractFrameTriggering = true;
                		other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
                	}
                   // Unlike the frame loader, this entity's set is not cleared before the loop, so
                   // entries already present stay and adding a known port changes nothing.
                   if ( other != null) { 
               		if ( ((AbstractFrameTriggering)other).m_framePorts == null) {
                  		((AbstractFrameTriggering)other).m_framePorts = new LinkedHashSet<IFramePort>();
               		}
                   		((AbstractFrameTriggering)other).m_framePorts.add(referencedId.getLast());
                     ((AbstractFrameTriggering)other).m_dbIsSetFramePorts.add(referencedId.getLast());
            		}
            	}
            	cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
       	}
      }
      // Guarantees a non-null set afterwards, also for a non-persistent entity or one without link
      // rows; the add, remove and check methods iterate it without a null test.
      if (m_framePorts == null) { m_framePorts = new LinkedHashSet<IFramePort>(); }
    }

   /**
    * Inserts link rows for ports not yet recorded; a set never loaded becomes empty instead.
    */
   protected void dbSaveFramePort(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_framePorts != null) {
            for (IFramePort o : m_framePorts) { dbSetFramePort(o, ref); }
         } else {
            m_framePorts = new LinkedHashSet<IFramePort>();
         }
      }
   }

   // PhysicalChannel

   private IPhysicalChannel m_physicalChannel = null;

   /**
    * Goes through setPhysicalChannel, including the root and TresosDB checks.
    */
   protected void setPhysicalChannel_(IPhysicalChannel physicalChannel) { setPhysicalChannel(physicalChannel); }

   /**
    * Unlike getFrame_, no dangling check runs; the cast requires the parent to be a
    * PhysicalChannel or null.
    */
   protected PhysicalChannel getPhysicalChannel_() {
   	dbLoadPhysicalChannel(false);
   	return (PhysicalChannel)m_physicalChannel;
   }

   /** sets the AbstractFrameTriggering::PhysicalChannel. 
    * @param physicalChannel the new value of type IPhysicalChannel
    * @postcondition AbstractFrameTriggering::PhysicalChannel is set.
    */
   @Override
   public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
   	// Loads the current parent, ignores an unchanged value and checks the new parent before moving
   	// this entity.
   	dbLoadPhysicalChannel(false);
   	if (m_physicalChannel == physicalChannel) { return; }
   	checkSetPhysicalChannel(physicalChannel);
    	nonRecursiveSetPhysicalChannel(physicalChannel);
   }

   /**
    * Moves this entity between channels without the checks. It first leaves the old channel's
    * collection through that channel's non-recursive remove, so the channel does not call back
    * here. Setting null deletes this entity through dbUnsetPhysicalChannel and detaches it from
    * its TresosDB. A new channel gets this entity added non-recursively, and this entity adopts
    * the channel's TresosDB before dbSetPhysicalChannel runs.
    */
   public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
   	dbLoadPhysicalChannel(false);
   	if (m_physicalChannel == physicalChannel) { return; }
      IPhysicalChannel old = m_physicalChannel;
      if (old instanceof PhysicalChannel) { ((PhysicalChannel)old).nonRecursiveRemoveFrameTriggerings(this); }
      if (physicalChannel == null) {
         m_physicalChannel = null;
    		dbUnsetPhysicalChannel(old);
    		// When the delete has run, m_tresosDB is already null and this call returns at once.
    		dbSetTresosDB(null);
      }
    	m_physicalChannel = physicalChannel;
      if (m_physicalChannel != null) {
         if (m_physicalChannel instanceof PhysicalChannel) { ((PhysicalChannel)m_physicalChannel).nonRecursiveAddFrameTriggerings(this); }
         dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
         dbSetPhysicalChannel(m_physicalChannel);
      }
   }

    /**
     * Clearing is always allowed. An entity attached to a TresosDB but without a parent counts as
     * a root and cannot be given one, so an attached triggering can only be moved from one channel
     * to another; a channel of a different TresosDB is refused when both are attached.
     */
    private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		if (physicalChannel == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null) && (dbGetTresosDB() != physicalChannel.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
    }

    /**
     * Used by dbDelete; when a channel is set this deletes the entity through
     * nonRecursiveSetPhysicalChannel.
     */
    protected void unsetAllPhysicalChannel() throws TresosDBException { setPhysicalChannel(null); }

   /** gets the AbstractFrameTriggering::PhysicalChannel. 
    * @return IPhysicalChannel 
    */
   @Override
   public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
   	dbLoadPhysicalChannel(false);
   	return m_physicalChannel;
   }

   /** checks whether AbstractFrameTriggering::PhysicalChannel satisfies multiplicity constraints. 
    * @return boolean true if valid, false otherwise 
    */
   @Override
   public boolean isPhysicalChannelValid() throws TresosDBException {
   	// Goes through getPhysicalChannel, so the parent is loaded first.
   	return (getPhysicalChannel() != null);
  	}

   /** checks whether AbstractFrameTriggering::PhysicalChannel is optional. 
    * @return boolean true if optional, false otherwise 
    */
   @Override
   public boolean isPhysicalChannelOptional() {
   	return true;
   }

   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException { dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH); }

   /**
    * The body is empty, so this class writes nothing for the PhysicalChannel_FrameTriggerings_ID
    * column that dbLoadPhysicalChannel reads.
    */
   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException {}

   /**
    * Removing the parent deletes this entity together with its rows.
    */
   private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) { dbDelete(); }

   /**
    * Loads the parents of all frame triggerings by joining SYS_PhysicalChannel with
    * SYS_FrameTriggering on PhysicalChannel_FrameTriggerings_ID and assigns each channel to its
    * triggering, marking slot 4. This entity is reset first, so it reads null when no row names
    * it. No written-flag is kept for this reference, and the short name cache is cleared only
    * after a successful load.
    */
   protected void dbLoadPhysicalChannel(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if ((!recurse) && cache.isLoaded(dbGetType(), 4)) { return; }
            List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
            	"category", "shortName", "uuid", 
            	"channelName");
            PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadPhysicalChannel");
            try {
            	if (query == null) {
               	query = accessor.createPreparedStatement("AbstractFrameTriggering_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin(
                  	"SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_FrameTriggering", "ID", "PhysicalChannel_FrameTriggerings_ID",
                  	dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
            	}
            	List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
            	PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
            	m_physicalChannel = null;
            	boolean isDbClassLoadAbstractFrameTriggering = false;
            	for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
               	long id = referencedId.getFirst();
               	IFrameTriggering other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	if (other == null && !isDbClassLoadAbstractFrameTriggering) {
               		dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
               		isDbClassLoadAbstractFrameTriggering = true;
               		other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	}
               	if ( other instanceof AbstractFrameTriggering) { 
                  ((AbstractFrameTriggering)other).m_physicalChannel = referencedId.getLast();
            	}
            }
            cache.setLoaded(dbGetType(), 4);
            clearShortNameCache();
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
     }
   }

   /**
    * Calls the empty writer, so nothing changes in the database.
    */
   protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_physicalChannel != null) {
         dbSetPhysicalChannel(m_physicalChannel, ref);
      }
   }

   // IPduTriggering

   private LinkedHashSet<IIPduTriggering> m_iPduTriggerings = null;

   /**
    * Replaces the set the same way as setFramePorts_: removals over a copy of the live view, then
    * adds.
    */
   protected void setIPduTriggerings_(Set<IIPduTriggering> iPduTriggerings) {
    	Set<? extends IIPduTriggering> entities = getIPduTriggerings();
    	if (entities != null) {
    		for (IIPduTriggering entity : new ArrayList<IIPduTriggering>(entities)) { removeIPduTriggering(entity); }
    	}
    	if (iPduTriggerings != null) {
    		for (IIPduTriggering entity : iPduTriggerings) { addIPduTriggering(entity); }
    	}
   }

   /**
    * Same load and dangling check as getIPduTriggerings, but hands out the field itself through an
    * unchecked cast; changes made to it write no rows.
    */
   protected LinkedHashSet<IPduTriggering> getIPduTriggerings_() {
   	dbLoadIPduTriggering(false);
   	checkIPduTriggering();
   	@SuppressWarnings({"unchecked", "rawtypes"})
		LinkedHashSet<IPduTriggering> result = (LinkedHashSet)m_iPduTriggerings;
		return result;
   }

   /** adds an element to AbstractFrameTriggering::IPduTriggering. 
    * @param iPduTriggering the element to add of type IIPduTriggering
    * @precondition iPduTriggering != null
    * @postcondition iPduTriggering is added to AbstractFrameTriggering::IPduTriggering.
    */
   @Override
   public void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
   	// Same flow as addFramePort: load, skip duplicates, check the TresosDB, add in memory, then
   	// insert the link row into REF_FrameTriggering_iPduTriggering.
   	Assert.assertNotNull("iPduTriggering", iPduTriggering);
    	dbLoadIPduTriggering(false);
    	if (m_iPduTriggerings.contains(iPduTriggering)) { return; } // ignore duplicates
    	checkAddIPduTriggering(iPduTriggering);
    	m_iPduTriggerings.add(iPduTriggering);
    	dbSetIPduTriggering(iPduTriggering);
   }

    private void checkAddIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
    	if ((dbGetTresosDB() != null) && (iPduTriggering.dbGetTresosDB() != null) && (dbGetTresosDB() != iPduTriggering.dbGetTresosDB())) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }

   /** removes an element from AbstractFrameTriggering::IPduTriggering. 
    * @param iPduTriggering the element to remove of type IIPduTriggering
    * @precondition iPduTriggering != null
    * @postcondition iPduTriggering is removed from AbstractFrameTriggering::IPduTriggering.
    */
   @Override
   public void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
   	// A target not in the set is ignored; otherwise it leaves the set and its single link row is
   	// deleted.
   	Assert.assertNotNull("iPduTriggering", iPduTriggering);
    	dbLoadIPduTriggering(false);
    	if (!m_iPduTriggerings.contains(iPduTriggering)) { return; }
    	m_iPduTriggerings.remove(iPduTriggering);
    	dbUnsetIPduTriggering(iPduTriggering);
   }

    /**
     * Same as unsetAllFramePort: since slot 5 stays marked, the null field becomes an empty set on
     * the next load.
     */
    protected void unsetAllIPduTriggering() throws TresosDBException {
    	Set<? extends IIPduTriggering> iPduTriggerings = m_iPduTriggerings;
    	m_iPduTriggerings = null;
    	dbUnsetIPduTriggering(iPduTriggerings);
    }

   /** gets the AbstractFrameTriggering::IPduTriggering. 
    * @return Set<? extends IIPduTriggering> 
    */
   @Override
   public Set<? extends IIPduTriggering> getIPduTriggerings() throws TresosDBException {
   	dbLoadIPduTriggering(false);
   	checkIPduTriggering();
   	return Collections.unmodifiableSet(m_iPduTriggerings);
   }

    /**
     * For a persistent entity, drops members that are no longer persistent and removes their link
     * rows with one statement built against SYS_IPduTriggering.ID.
     */
    private void checkIPduTriggering() throws TresosDBException {
    	if (dbIsPersistent()) {
    		Set<IIPduTriggering> dangling = null;
    		for (IIPduTriggering iPduTriggering : m_iPduTriggerings) {
    			if (!iPduTriggering.dbIsPersistent()) {
    				if (dangling == null) { dangling = new HashSet<IIPduTriggering>(); }
    				dangling.add(iPduTriggering);
    			}
    		}
    		if (dangling != null) {
    			m_iPduTriggerings.removeAll(dangling);
        		dbUnsetIPduTriggerings_Dangling(dangling); // delete REF entries
        	}
    	}
    }

   /** checks whether AbstractFrameTriggering::IPduTriggering is optional. 
    * @return boolean true if optional, false otherwise 
    */
   @Override
   public boolean isIPduTriggeringOptional() {
   	return true;
   }

   private void dbSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException { dbSetIPduTriggering(iPduTriggering, DB_SAVE_BOTH); }

   /**
    * I-PDU triggerings whose link row is known to exist; it stops the same pair from being
    * inserted twice.
    */
   private HashSet<IIPduTriggering> m_dbIsSetIPduTriggerings = new HashSet<IIPduTriggering>(4);

   /**
    * Throws for a non-persistent target; otherwise inserts (this id, target id) into
    * REF_FrameTriggering_iPduTriggering once and records the target only after the insert
    * succeeded.
    */
   private void dbSetIPduTriggering(IIPduTriggering iPduTriggering, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	if (!iPduTriggering.dbIsPersistent()) { throw new TresosDBException(
          		TresosDBException.CODE_STATE,
          		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering", "iPduTriggering", getNearestIdentifiableAsPath(), "IIPduTriggering")); }
         	if (!m_dbIsSetIPduTriggerings.contains(iPduTriggering)) {
         		long otherId = iPduTriggering.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbSetIPduTriggering");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbSetIPduTriggering", accessor.createInsertRow("REF_FrameTriggering_iPduTriggering", null, new String[] { "ID", "FrameTriggering_IPduTriggering_ID" }));
            		}
            		query.setLong(1, m_dbId);
            		query.setLong(2, otherId);
            		dbExecuteUpdate(query);
            		m_dbIsSetIPduTriggerings.add(iPduTriggering);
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
    * Deletes this one link row only when both sides are persistent and the row is recorded; the
    * record is dropped in every case.
    */
   private void dbUnsetIPduTriggering(IIPduTriggering iPduTriggering) {
      if (dbIsPersistent() && iPduTriggering.dbIsPersistent()) {
      	if (m_dbIsSetIPduTriggerings.contains(iPduTriggering)) {
         	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         	synchronized (accessor) {
            	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggering");
            	try {
            		if (query == null) {
               		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggering", accessor.deleteRowById2("REF_FrameTriggering_iPduTriggering", "ID", "FrameTriggering_IPduTriggering_ID"));
            		}
            		query.setLong(1, m_dbId);
            		query.setLong(2, iPduTriggering.dbGetId());
            		dbExecuteUpdate(query);
               } catch (SQLException e) {
               	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
         	}
      	}
      }
      m_dbIsSetIPduTriggerings.remove(iPduTriggering);
   }

    /**
     * One statement bound to this triggering's id removes all dangling links; the given targets
     * are then forgotten as written even if it failed.
     */
    private void dbUnsetIPduTriggerings_Dangling(Set<IIPduTriggering> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggerings_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggerings_Dangling", accessor.deleteRowByExclusionSelect("REF_FrameTriggering_iPduTriggering", "ID", "FrameTriggering_IPduTriggering_ID", "SYS_IPduTriggering", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetIPduTriggerings.removeAll(dangling);
    }

    /**
     * Deletes all link rows of this triggering regardless of the records, then forgets the given
     * targets; a null set leaves the records as they are.
     */
    private void dbUnsetIPduTriggering(Set<? extends IIPduTriggering> iPduTriggerings) {
      if (dbIsPersistent()) {
      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      	synchronized (accessor) {
         	PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllIPduTriggering");
         	try {
         		if (query == null) {
            		query = accessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetAllIPduTriggering", accessor.deleteRowById("REF_FrameTriggering_iPduTriggering", "ID"));
         		}
         		query.setLong(1, m_dbId);
         		dbExecuteUpdate(query);
            } catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         	}
      	}
      }
      if (iPduTriggerings != null) {
         for (IIPduTriggering iPduTriggering : iPduTriggerings) { m_dbIsSetIPduTriggerings.remove(iPduTriggering); }
      }
   }

   /**
    * Bulk load of the I-PDU triggerings of all frame triggerings through
    * REF_FrameTriggering_iPduTriggering, with slot 5 as the loaded mark; unlike the other joins no
    * type column is given for SYS_IPduTriggering. Each result is added to its triggering's set and
    * written-record, and recurse resets this entity's set and queries again.
    */
   protected void dbLoadIPduTriggering(boolean recurse) {
   	if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 5)) {
               if (!recurse) {
                  if (m_iPduTriggerings == null) { m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>(); }
                  return;
               }
               m_iPduTriggerings = null;
            }
            List<String> dbLoadAttributesIPduTriggering = Arrays.asList(
            	"category", 
            	"shortName", 
            	"uuid");
            PreparedStatement query = accessor.getPreparedStatement("AbstractFrameTriggering_dbLoadIPduTriggering");
            try {
            	if (query == null) {
               	query = accessor.createPreparedStatement("AbstractFrameTriggering_dbLoadIPduTriggering",
                  	accessor.createSelectIdsFromJoin(
                     	"SYS_IPduTriggering", "ID", null, "REF_FrameTriggering_iPduTriggering", "ID", "FrameTriggering_IPduTriggering_ID",
                     	dbLoadAttributesIPduTriggering.toArray(new String[dbLoadAttributesIPduTriggering.size()])));
            	}
            	List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
            	IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesIPduTriggering, recurse, referencedIds);
            	   boolean isDbClassLoadAbstractFrameTriggering = false;
            	for (Pair<Long, IIPduTriggering> referencedId : referencedIds) {
               	long id = referencedId.getFirst();
               	IFrameTriggering other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
               	if (other == null && !isDbClassLoadAbstractFrameTriggering) {
                		dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
                		isDbClassLoadAbstractFrameTriggering = true;
                		other = (IFrameTriggering)cache.getEntity(dbGetType(), id);
                	}
                           if ( other != null) { 
               	if ( ((AbstractFrameTriggering)other).m_iPduTriggerings == null) {
                  	((AbstractFrameTriggering)other).m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
               	}
                   	((AbstractFrameTriggering)other).m_iPduTriggerings.add(referencedId.getLast());
                     	((AbstractFrameTriggering)other).m_dbIsSetIPduTriggerings.add(referencedId.getLast());
            		}
            	}
            	cache.setLoaded(dbGetType(), 5);
            } catch (TresosDBException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
      	}
      }
      // Ensures the set exists afterwards, even without rows or persistence.
      if (m_iPduTriggerings == null) { m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>(); }
    }

   /**
    * Inserts link rows not yet recorded; a set never loaded becomes empty instead.
    */
   protected void dbSaveIPduTriggering(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_iPduTriggerings != null) {
            for (IIPduTriggering o : m_iPduTriggerings) { dbSetIPduTriggering(o, ref); }
         } else {
            m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
         }
      }
   }

	/**
	 * gets the list of the parent entity types.
	 * @return List<Class<? extends IEntity>>
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types listed as possible containers of a frame triggering; modelGetParent below reads
		// only the physical channel.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the physical channel, loaded on demand; null makes modelHasParent false,
		// which checkSetPhysicalChannel treats as a root once the entity is attached.
		IClassEntity parent;
		parent = (IClassEntity)getPhysicalChannel();
		return parent != null ? parent : null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Equal names, including two nulls, return at once. Outside m_dbLoop, a triggering with a
	 * parent requires a PhysicalChannel parent and is renamed through renameFrameTriggerings while
	 * the parent is locked, before its own name changes; without a parent, or while m_dbLoop is
	 * set, only the inherited setter runs.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName) { return; }
		else if (m_shortName != null && m_shortName.equals(shortName)) { return; }
		if (!m_dbLoop) {
			IEntity parent = getPhysicalChannel();
			if (parent != null) {
				if (!(parent instanceof PhysicalChannel)) {
 					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + PhysicalChannel.class.getSimpleName());
 				}
				synchronized (parent) {
					((PhysicalChannel)parent).renameFrameTriggerings(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
