/*
 * Keeps one CAN frame triggering entity in memory and mirrors it to a frame-triggering table that
 * several row kinds share; the type string in the second column tells those kinds apart. Static
 * loaders run a query and turn each matching row into an instance through an entity cache keyed by
 * row id. They can also collect each row's referring id so that a caller can wire up links, and
 * dbLoad then fills the five scalar attributes from a row. Once the entity is stored, each setter
 * writes back at once through dbSave, and a load flag stops that write-back while dbLoad runs. The
 * single contained receive identifier range is loaded lazily and tied to its owner by a foreign
 * key column in its own table, while the model* methods expose children, references and attributes
 * by name to generic model code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.CanAdressingModeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Identity is a row id (m_dbId) plus the database handle (m_tresosDB): dbSave sets both and
 * dbDelete clears them together, and most persistence paths act only while both are set.
 */
public class CanFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, ICanFrameTriggering, IConstants, IModelElementNames {
  
  /**
   * Bit 0x1 records whether identifier holds a value, because a primitive long cannot use null the
   * way canAddressingMode does; only bit 0x1 is read or written in this class.
   */
  private long m_validMask = 0;

  /**
   * Used by newInstance; the new entity gets a random UUID and no short name.
   */
  protected CanFrameTriggering() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * The short name must pass assertNotEmpty before it is set, and a random UUID follows.
   */
  public CanFrameTriggering(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  
  /**
   * Reports the public interface rather than this class, so type-based lookups group by
   * ICanFrameTriggering.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICanFrameTriggering.class;
  }

	/**
	 * Written into the discriminator column on insert and update and compared with it in dbLoad;
	 * the factory supplies it when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanFrameTriggering.class);

	/**
	 * null marks the addressing mode as invalid (unset); see isCanAddressingModeValid.
	 */
	protected CanAdressingModeType m_canAddressingMode;
	/**
	 * Meaningful only while bit 0x1 of m_validMask is set.
	 */
	protected long m_identifier;
	
	/**
	 * Reflective entry point used by dbClassLoadCreateClassCanFrameTriggering when no attribute
	 * list is given: handle and id are set first because dbLoad rejects a missing handle or a
	 * negative id, and dbLoad then runs its own single-row query.
	 */
	@Deprecated
	public CanFrameTriggering(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reflective entry point for a caller that already holds a positioned result row and the list
	 * of attribute columns it selected; dbLoad reads that row without querying again.
	 */
	@Deprecated
	public CanFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same handle: nothing to move, and the child is not visited again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The contained child follows its owner to the new handle.
		if (m_rxIdentifierRange != null) {
			((AbstractARObject) m_rxIdentifierRange).dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Loads the rows of the ID selection whose discriminator maps to a CAN frame triggering class.
	 * No attribute list is passed, so each new instance runs its own dbLoad query, while rows
	 * already in the entity cache reuse the cached instance.
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CanFrameTriggering_selectIds"); //$NON-NLS-1$
		// The statement is looked up on the accessor under a fixed name and built on first use;
		// the same pattern recurs for the statements below.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanFrameTriggering_selectIds", accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null)); //$NON-NLS-1$
		}
		return dbClassLoadCanFrameTriggering(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by row id. Returns null when the id cannot be bound, when no row matches,
	 * or when the row's discriminator is not a CAN frame triggering type; otherwise it returns the
	 * first element of the ordered set.
	 */
	public static ICanFrameTriggering dbClassLoadCanFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on each call instead of being looked up by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null)); //$NON-NLS-1$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanFrameTriggering> loadedClasses = dbClassLoadCanFrameTriggering(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared row loop. The result is read under the accessor lock, so other code that locks the
	 * accessor waits; referenced data is loaded only after the result is closed and the lock
	 * released. SQL and query failures are queued on the handle, and the set built so far is
	 * returned. The LinkedHashSet keeps row order and drops a second occurrence of the same cached
	 * instance.
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrameTriggering>> referingIds) {
		
		LinkedHashSet<ICanFrameTriggering> classes = new LinkedHashSet<ICanFrameTriggering>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query leaves the set empty.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column holds them, and its index equals
				// the column count because JDBC columns start at 1. For example, a result of ID,
				// type and one link column has 3 columns, so getLong(3) reads the link.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;	
				while (result.next()) {
					ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
					// null means the row belongs to another frame triggering kind or could not be
					// read; the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring id with the entity so the caller can hand it to its
						// owner, as dbLoadRxIdentifierRange does with its child rows.
						referingIds.add(new Pair<Long, ICanFrameTriggering>(new Long(result.getLong(columns)), o));
					} 
				}
				result.close();
			}
			// Runs outside the lock; dbLoadReferenced issues its own queries for each loaded
			// entity.
			if (recurse) {
				Iterator<ICanFrameTriggering> it = classes.iterator();
				while (it.hasNext()) {
					ICanFrameTriggering o = it.next();
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the five-argument keyed form, without collecting referring ids.
	 */
	public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loop as dbClassLoadCanFrameTriggering, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrameTriggering>> referingIds) {
		
		LinkedHashMap<String, ICanFrameTriggering> classes = new LinkedHashMap<String, ICanFrameTriggering>();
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
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;	
				while (result.next()) {
					ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A repeated short name replaces the earlier entity while keeping the first
					// key's position; referingIds still receives both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanFrameTriggering>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				Iterator<ICanFrameTriggering> it = classes.values().iterator();
				while (it.hasNext()) {
					ICanFrameTriggering o = it.next();
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds the instance for the current row: column 1 is the row id and column 2 the
	 * discriminator, which the factory maps to a class. Returns null for unknown types, for types
	 * that are not CAN frame triggerings, and after queuing an SQL error.
	 */
	private static ICanFrameTriggering dbClassLoadCreateClassCanFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanFrameTriggering.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the common base class, so a row already loaded as any frame
			// triggering yields that same object and never a second one.
			ICanFrameTriggering o = (ICanFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null) {
				try {
					// The constructor is chosen by whether attributes were given. A subclass needs
					// the matching public constructor; otherwise getConstructor fails, and that
					// failure, like any constructor error, is rethrown as IllegalStateException.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ICanFrameTriggering) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICanFrameTriggering) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Registered right after construction, so the next lookup for this id hits the
					// cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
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
	 * Re-reads the scalar attributes with its own query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills shortName, category, uuid, canAddressingMode and identifier from one row. Returns
	 * false when the row is missing, the query fails or the discriminator does not match, queuing
	 * an error for a failure or a mismatch. Throws only when the id or the handle is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The query, the discriminator check and all setter calls run under the accessor lock.
		synchronized (accessor) {
			
			boolean ownQuery = false;
			// Reading a caller's row needs both a result and its attribute list. If either is
			// missing, the method queries the row itself with the fixed five-attribute list, and
			// it then owns and closes that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt_ = accessor.getPreparedStatement("CanFrameTriggering_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs_ = { "shortName", "category", "uuid", "canAddressingMode", "identifier" }; //$NON-NLS-1$
				try {
					if (stmnt_ == null) {
						stmnt_ = accessor.createPreparedStatement("CanFrameTriggering_selectClassSingleAttributes",	accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs_)); //$NON-NLS-1$
					}
					attributes = Arrays.asList(attrs_);
					stmnt_.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt_);
					// next() moves the own result onto its single row; a caller-supplied result is
					// used at its current position.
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
			
			try {
			  String discriminator = result.getString(2);
			  // Rejects a row written for another frame triggering kind, even though it shares the
			  // table and its id space.
			  if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
			    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
			    return false;
			  }
			} catch (SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			  return false;
			}

			try {
				// While m_dbLoop is set, every setter's dbSave call returns at once, so loading
				// does not write the values straight back; the finally block clears the flag even
				// when reading fails.
				m_dbLoop = true;
				// Attribute columns follow ID and discriminator, and JDBC columns start at 1, so
				// list index i maps to column i + 3. With the default list, shortName (index 0) is
				// column 3 and identifier (index 4) is column 7.
				int idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("canAddressingMode") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text goes through valueOf, so it must equal a constant name;
					// dbSave writes it with toString.
					setCanAddressingMode(CanAdressingModeType.valueOf(result.getString(idx)));
				} else {
					setCanAddressingModeInvalid();
				}
				idx = attributes.indexOf("identifier") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// setIdentifier also raises the validity bit.
					setIdentifier(result.getLong(idx));
				} else {
					setIdentifierInvalid();
				}
				// A result supplied by the caller stays open so the caller can keep iterating.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// After a successful load, any held custom attribute values are dropped.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads each association and the contained child, all with recurse false; the first four
	 * loaders come from the base class.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadIPduTriggering(false);
		dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadRxIdentifierRange(false);
	}

	/**
	 * Write-back used by the setters. It does nothing until the entity has a handle and a row id,
	 * and it then takes the update path, because a null handle skips the already-stored check. For
	 * example, setIdentifier(5) on an unsaved entity only changes the field, while after
	 * dbSave(db) has stored the entity the same call updates the row.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}	

	/**
	 * Stores the entity in the given database with DB_SAVE_BOTH.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts a row when there is no id yet, updates the row when called with a null handle on a
	 * stored entity, and writes only links when refs is DB_SAVE_ASSOCIATIONS. A transaction is
	 * opened only if none is active; an early return or an SQL error skips the commit, so the
	 * finally block rolls back. Failures are queued rather than thrown, except the argument,
	 * parent and state checks.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	  
	  // Ignored while dbLoad is filling the fields.
	  if (m_dbLoop) {
	    return;
	  }
		// A stored entity cannot move to another database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A stored entity is not inserted again when a handle is passed; only a links-only request
		// continues.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null handle means the current database; a given handle is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, resolved through the physical channel, must already belong to the same
		// database, so a child cannot be stored ahead of its parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Links are written between existing rows, so this entity must already have an id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveRxIdentifierRange(DB_SAVE_ASSOCIATIONS);
			} else {			
				if (m_dbId < 0) {					
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_insertSingleAttributes");
					try {							
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_insertSingleAttributes", accessor.createInsertRow("SYS_FrameTriggering","FrameTriggering_Type", new String[] { "shortName", "category", "uuid", "canAddressingMode", "identifier" }));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 6 follow the
						// column list; each invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isCanAddressingModeValid()) {
							insertSingleAttributes.setString(5, getCanAddressingMode().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isIdentifierValid()) {
							insertSingleAttributes.setLong(6, getIdentifier());
						} else {
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the finally block rolls back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id must be in place before the steps below, which need
						// this entity to count as stored and write its id into the child's row.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			
					dbSaveCustomAttributes();
					// Registered so that loaders return this instance for the new id.
					accessor.getPersistentEntityCache().addEntity(this);
					// The contained child is saved and its foreign key set whatever refs asks for;
					// the other links follow only when refs includes the DB_SAVE_ASSOCIATIONS bit.
					dbSaveRxIdentifierRange(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
						dbSaveFrame(DB_SAVE_ASSOCIATIONS);
						dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveRxIdentifierRange(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {							
							updateSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type", new String[] { "shortName", "category", "uuid", "canAddressingMode", "identifier" }));
						}
						// Same parameter layout as the insert, with the row id as parameter 7 for
						// the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isCanAddressingModeValid()) {
						  updateSingleAttributes.setString(5, getCanAddressingMode().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isIdentifierValid()) {
							updateSingleAttributes.setLong(6, getIdentifier());
						} else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						updateSingleAttributes.setLong(7, m_dbId);						
						// A count other than one, such as 0 when no row has this id, is queued as
						// a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FrameTriggering"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened; an outer caller's transaction stays
			// under that caller's control.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction can still be open here only if the commit above was not reached.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}	
	
	/**
	 * Removes the entity's row and detaches it. The child and all links are unset first, then
	 * custom attributes and the row are deleted, the cache entry is dropped, and the handle and id
	 * are reset to null and -1.
	 */
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		// Links are removed while this row still exists.
		unsetAllRxIdentifierRange();
		unsetAllIPduTriggering();
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPhysicalChannel();
	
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_removeSingleAttributes",	accessor.deleteRowById("SYS_FrameTriggering", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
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
				
		// Dropped from the cache while m_dbId still holds the id that the cache entry is keyed by.
		accessor.getPersistentEntityCache().removeEntity(this);
				
		m_tresosDB = null;
		m_dbId = -1;
	}
	

	
	@Override
  public ITresosDBFactory dbGetFactory() {
	  return TresosDBFactory.getInstance();
	}

	/**
	 * The single contained receive identifier range. In the database it is the foreign key column
	 * in the child's table, and dbLoadRxIdentifierRange fills this field lazily.
	 */
	private IRxIdentifierRange m_rxIdentifierRange = null;

	/**
	 * Null makes the mode invalid. Once the entity is stored, the value is persisted immediately;
	 * see dbSave().
	 */
	public synchronized void setCanAddressingMode(CanAdressingModeType canAddressingMode) throws TresosDBException {
		m_canAddressingMode = canAddressingMode;
		dbSave();
	}
	
	public synchronized CanAdressingModeType getCanAddressingMode() {	
		return m_canAddressingMode;	
	}
	
	public synchronized boolean isCanAddressingModeValid() {
		return m_canAddressingMode != null;
	}

	public synchronized boolean isCanAddressingModeOptional() {
		return false;
	}
	
	public synchronized void setCanAddressingModeInvalid() throws TresosDBException {
		m_canAddressingMode = null;
		dbSave();
	}

	/**
	 * Sets bit 0x1 before saving, because dbSave writes the value only when isIdentifierValid
	 * holds.
	 */
	public synchronized void setIdentifier(long identifier) throws TresosDBException {
		m_identifier = identifier;
		m_validMask = m_validMask | 0x1;
	
		dbSave();
	}
	
	public synchronized long getIdentifier() {	
		return m_identifier;	
	}
	
	/**
	 * Masking with 0x1 leaves 0 or 1, so the test looks at bit 0 alone.
	 */
	public synchronized boolean isIdentifierValid() {
		return (m_validMask & 0x1) == 1;
	}

	public synchronized boolean isIdentifierOptional() {
		return true;
	}
	
	/**
	 * Clears bit 0x1 but leaves m_identifier as it was, so getIdentifier still returns the old
	 * number and callers must check validity first; the next save writes SQL NULL.
	 */
	public synchronized void setIdentifierInvalid() throws TresosDBException {
		m_validMask = m_validMask & ~0x1;
	
		dbSave();
	}

	protected void setRxIdentifierRange_(IRxIdentifierRange rxIdentifierRange) {
		setRxIdentifierRange(rxIdentifierRange);
	}	

	/**
	 * Loads the child first and returns it cast to the concrete class.
	 */
	protected RxIdentifierRange getRxIdentifierRange_() {
		dbLoadRxIdentifierRange(false);
		return (RxIdentifierRange) m_rxIdentifierRange;
	}

	/**
	 * Links or unlinks through the child's nonRecursiveSetCanFrameTriggering instead of assigning
	 * the field here.
	 */
	public void setRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		// Loading first makes the comparison below see the stored child rather than an unloaded
		// null.
		dbLoadRxIdentifierRange(false);
		// This also returns for null when no child is set, so the unlink branch below always has a
		// current child to cast.
		if (m_rxIdentifierRange == rxIdentifierRange) {
			return;
		}
		// Validation runs before either side changes.
		checkSetRxIdentifierRange(rxIdentifierRange);
		// Unlinking is done through the current child, and linking through the new one.
		if (rxIdentifierRange == null) {
			((RxIdentifierRange) m_rxIdentifierRange).nonRecursiveSetCanFrameTriggering(null);
		} else {
			((RxIdentifierRange) rxIdentifierRange).nonRecursiveSetCanFrameTriggering(this);
		}
	}

	/**
	 * Sets only this side of the link and, when the new child is not null, writes its foreign key
	 * right away.
	 */
	public void nonRecursiveSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		dbLoadRxIdentifierRange(false);
		if (m_rxIdentifierRange == rxIdentifierRange) {
			return;
		}
		// Setting null only clears the field; the old child's foreign key column is not touched
		// here.
		m_rxIdentifierRange = rxIdentifierRange;
		if (m_rxIdentifierRange != null) {
			dbSetRxIdentifierRange(m_rxIdentifierRange);
		}
		clearShortNameCache();		
	}

	/**
	 * Allows null. Rejects a stored child that has no parent, since that is a root entity, and a
	 * child stored in another database; an identifiable child must also pass
	 * checkAddNewShortNameChild.
	 */
	private void checkSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		if (rxIdentifierRange == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)rxIdentifierRange).modelGetParent();
		if (rxIdentifierRange.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && rxIdentifierRange.dbGetTresosDB() != null && dbGetTresosDB() != rxIdentifierRange.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rxIdentifierRange instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) rxIdentifierRange);
		}
	}

	protected void unsetAllRxIdentifierRange() throws TresosDBException {
		setRxIdentifierRange(null);
	}

	/**
	 * When stored, the first access triggers the lazy child load.
	 */
	public IRxIdentifierRange getRxIdentifierRange() throws TresosDBException {
		dbLoadRxIdentifierRange(false);
		return m_rxIdentifierRange;
	}

	public boolean isRxIdentifierRangeValid() throws TresosDBException {
		dbLoadRxIdentifierRange(false);
		return m_rxIdentifierRange != null;
	}

	public boolean isRxIdentifierRangeOptional() {
		// This reference is optional.
		return true;
	}

	private void dbSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		dbSetRxIdentifierRange(rxIdentifierRange, DB_SAVE_BOTH);
	}
	
	/**
	 * Acts only when this entity is stored. An unsaved child is saved first with the same ref, and
	 * a stored child is saved again only for a links-only request. Then this entity's id goes into
	 * the child row's foreign key column. Errors are queued, not thrown.
	 */
	private void dbSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!rxIdentifierRange.dbIsPersistent()) {
					((IPersistentEntity) rxIdentifierRange).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) rxIdentifierRange).dbSave(m_tresosDB, ref);
				}	
				long otherId = rxIdentifierRange.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CanFrameTriggering_dbSetRxIdentifierRange"); //$NON-NLS-1$																				
				try {						
					if (query == null) {
						query = accessor.createPreparedStatement("CanFrameTriggering_dbSetRxIdentifierRange", accessor.createUpdateRow("SYS_RxIdentifierRange", "ID", null, new String[] { "RxIdentifierRange_CanFrameTriggering_ID" }));
					}
					// Parameter 1 is the new foreign key value, and parameter 2 is the child's id
					// in the WHERE clause.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}	
	}

	/**
	 * Loads child links once per type. The cache flag for dbGetType() at index 0 makes later calls
	 * skip the query unless recurse is set. Each child row comes with its owner id, and the child
	 * is handed to that owner, so one call can also fill the field of other cached frame
	 * triggerings.
	 */
	protected void dbLoadRxIdentifierRange(boolean recurse) {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesRxIdentifierRange = Arrays.asList(new String[] { "lowerCanId", "upperCanId" }); //$NON-NLS-1$
					PreparedStatement query = accessor.getPreparedStatement("CanFrameTriggering_dbLoadRxIdentifierRange"); //$NON-NLS-1$																				
					try {						
						if (query == null) {
							query = accessor.createPreparedStatement("CanFrameTriggering_dbLoadRxIdentifierRange", accessor.createSelectRow("SYS_RxIdentifierRange", "ID", null, "RxIdentifierRange_CanFrameTriggering_ID",	dbLoadAttributesRxIdentifierRange.toArray(new String[dbLoadAttributesRxIdentifierRange.size()])));
						}
						List<Pair<Long, IRxIdentifierRange>> referencedIds = new ArrayList<Pair<Long, IRxIdentifierRange>>();
						RxIdentifierRange.dbClassLoadRxIdentifierRange(m_tresosDB, query, dbLoadAttributesRxIdentifierRange, recurse, referencedIds);
						// Cleared first, so this entity ends up without a child when no row refers
						// to it.
						m_rxIdentifierRange = null;
						// Limits the bulk load of frame triggerings to once per call.
						boolean isDbClassLoadCanFrameTriggering = false;
						for (Pair<Long, IRxIdentifierRange> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICanFrameTriggering other = (ICanFrameTriggering) cache.getEntity(dbGetType(), id);
							// Example: two child rows whose owners are not cached. The first miss
							// loads the frame triggerings and sets the flag; the second owner is
							// then looked up in the cache without another bulk load.
							if (other == null && !isDbClassLoadCanFrameTriggering) {
								dbClassLoadCanFrameTriggering(m_tresosDB, false);
								isDbClassLoadCanFrameTriggering = true;
								other = (ICanFrameTriggering) cache.getEntity(dbGetType(), id);
							}
							// The field is assigned directly, so the setter's checks and
							// write-back do not run; an owner still not found, or of another
							// class, is skipped.
							if (other instanceof CanFrameTriggering) {				
								((CanFrameTriggering) other).m_rxIdentifierRange = referencedId.getLast();				
							}
						}
						// Marked loaded only after the query succeeded; after a queued error the
						// next call tries again.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
				  } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	/**
	 * Does nothing for an unsaved entity or when there is no child.
	 */
	protected void dbSaveRxIdentifierRange(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_rxIdentifierRange != null) {
			dbSetRxIdentifierRange(m_rxIdentifierRange, ref);
		}		
	}

	/**
	 * Types that may contain this entity in the model; modelGetParent below looks only at the
	 * physical channel.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		
		return Arrays.<Class<? extends IEntity>>asList(
		  IARPackage.class,
		  IAUTOSAR.class,
		  ICommunicationCluster.class,
		  IPhysicalChannel.class
		);
	}	

	/**
	 * Resolves the parent only through getPhysicalChannel; returns null when no channel is set,
	 * which dbSave accepts as having no parent.
	 */
	public IClassEntity modelGetParent() {
		
		IClassEntity parent = null;
		parent = (IClassEntity) getPhysicalChannel();
		if (parent != null) {
		  return parent;
		}
		return null;   
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
		
	/**
	 * Returns an unsaved entity with a random UUID and no short name.
	 */
	public IClassEntity newInstance() {
		return new CanFrameTriggering();
	}

	/**
	 * Names the role of a direct child, or returns null when the entity is not the current child.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IRxIdentifierRange && getRxIdentifierRange() == entity) {
			return "rxIdentifierRange";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {		  
      List<String> modelChildNames = Arrays.asList(new String[] {
        "rxIdentifierRange",
      });
		  s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Holds zero or one element.
	 */
	public List<IClassEntity> modelGetChilds() {
	  List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity rxIdentifierRange = (IClassEntity) getRxIdentifierRange();
		if (rxIdentifierRange != null) {
			results.add(rxIdentifierRange);
		}
		return results;
	}

	/**
	 * Unknown names throw the database exception with CODE_INVALID_TYPE, and so does every other
	 * name-based switch below.
	 */
	public List<IClassEntity> modelGetChilds(String name) {

	  List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "rxIdentifierRange":
				IClassEntity rxIdentifierRange = (IClassEntity) getRxIdentifierRange();
				if (rxIdentifierRange != null) {
					results.add(rxIdentifierRange);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Replaces any existing child, since the role holds a single value.
	 */
	public void modelAddChild(String name, IClassEntity child) {

		switch(name) {
			case "rxIdentifierRange":
				if (!(child instanceof IRxIdentifierRange)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRxIdentifierRange.class.getSimpleName());
				}
				setRxIdentifierRange((IRxIdentifierRange) child);
				break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Clears whatever child is set; the given child is only type-checked, not compared with the
	 * current one.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
			case "rxIdentifierRange":
				if (!(child instanceof IRxIdentifierRange)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRxIdentifierRange.class.getSimpleName());
				}
				setRxIdentifierRange(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  }
	}

	public boolean modelIsSingleValueChild(String name) {

    switch (name) {
      case "rxIdentifierRange": 
        return true;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   
    }
	}
	
	public boolean modelIsChildAtpSplitable(String name) {

	  switch (name) {
	    case "rxIdentifierRange": 
	      return false;
	    default: 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   
	  }
	}

	public boolean modelIsChildOrdered(String name) {

	  switch (name) {
	    case "rxIdentifierRange": 
	      return false;
	    default: 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   
	  }
	}
	
	/**
	 * Always throws, because the child role is unordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	  switch (name) {
	    case "rxIdentifierRange": 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	    default: 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	  }
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {

		switch(name) {
			case "rxIdentifierRange":
				return IRxIdentifierRange.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);			
		}
	}

	/**
	 * Lists only the non-containment references; the physical channel used as parent is not among
	 * them.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {		  
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "iPduTriggering",
        "frame",
        "framePort",
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects every IPdu triggering, then the frame if one is set, then every frame port. The
	 * double cast only changes the element type of the returned collections.
	 */
	public List<IClassEntity> modelGetReferences() {

    List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
		if (getFrame() != null) {
		  results.add((IClassEntity) getFrame());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {

    List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		  case "iPduTriggering":
		    results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
		    break;
		  case "frame":
		    if (getFrame() != null) {
		      results.add((IClassEntity) getFrame());
		    }
			  break;
		  case "framePort":
		    results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
			  break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {

	  switch (name) {
	    case "iPduTriggering": 
	      return false;
	    case "frame": 
        return false;
      case "framePort": 
        return false;
	    default: 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   
	  }
	}

	public boolean modelIsReferenceAutosarOrig(String name) {

	  switch (name) {
	    case "iPduTriggering": 
        return true;
      case "frame": 
        return true;
      case "framePort": 
        return true;
	    default: 
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   
	  }
	}

	public boolean modelIsReferenceOrdered(String name) {

    switch (name) {
      case "iPduTriggering": 
        return false;
      case "frame": 
        return false;
      case "framePort": 
        return false;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   
    }
	}
	
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "iPduTriggering": 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "frame": 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "framePort": 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    }
  }

	/**
	 * Adds to the multi-valued references or sets the single frame reference, after checking the
	 * type.
	 */
	public void modelAddReference(String name, IClassEntity ref) {

		switch(name) {
			case "iPduTriggering":
				if (!(ref instanceof IIPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
				}
				addIPduTriggering((IIPduTriggering) ref);
				break;
			case "frame":
				if (!(ref instanceof IFrame)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
				}
				// Replaces any frame already referenced.
				setFrame((IFrame) ref);
				break;
			case "framePort":
				if (!(ref instanceof IFramePort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
				}
				addFramePort((IFramePort) ref);
				break;			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
			case "iPduTriggering":
				if (!(ref instanceof IIPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
				}
				removeIPduTriggering((IIPduTriggering) ref);
				break;
			case "frame":
				if (!(ref instanceof IFrame)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
				}
				// Clears the frame whatever frame was passed, once its type checks out.
				setFrame(null);
				break;
		  case "framePort":
		    if (!(ref instanceof IFramePort)) {
		      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
		    }
		    removeFramePort((IFramePort) ref);
		    break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {

    switch (name) {
      case "iPduTriggering": 
        return false;
      case "frame": 
        return true;
      case "framePort": 
        return false;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);   
    }
	}
  
  private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {

		switch (name) {
      case "iPduTriggering": 
        return IIPduTriggering.class;
      case "frame": 
        return IFrame.class;
      case "framePort": 
        return IFramePort.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same order as the column lists in dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {      
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "shortName",
        "category",
        "uuid",
        "canAddressingMode",
        "identifier",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and one value otherwise; identifier comes
	 * back boxed as Long.
	 */
	public List<Object> modelGetAttribute(String name) {

		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "canAddressingMode":
				if (isCanAddressingModeValid()) {
					results.add(getCanAddressingMode());
				}
				break;
			case "identifier":
				if (isIdentifierValid()) {
					results.add(getIdentifier());
				}
				break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions shift. With category invalid, the list has
	 * four values and uuid sits at index 1; use modelGetAttribute(name) when position matters.
	 */
	public List<Object> modelGetAttributes() {

		List<Object> results = new LinkedList<Object>();	
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isCanAddressingModeValid()) {
			results.add(getCanAddressingMode());
		}
		if (isIdentifierValid()) {
			results.add(getIdentifier());
		}
	  return results;    
	}

	/**
	 * Values are cast to the type that modelGetAttributeType reports, so a value of the wrong type
	 * throws ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
			case "shortName":
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "canAddressingMode":
				setCanAddressingMode((CanAdressingModeType) value);
				break;
			case "identifier":
				// Unboxed from Long, so a null value throws NullPointerException and an Integer
				// fails the cast.
				setIdentifier((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored; the named attribute is made invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "canAddressingMode":
				setCanAddressingModeInvalid();
				break;
			case "identifier":
				setIdentifierInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {

    switch (name) {
      case "shortName": 
        return true;
      case "category": 
        return true;
      case "uuid": 
        return true;
      case "canAddressingMode": 
        return true;
      case "identifier": 
        return true;
      default: 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   
    }
	}
	
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {
			case "shortName":
				return String.class;		
			case "category":
				return String.class;		
			case "uuid":
				return String.class;		
			case "canAddressingMode":
				return CanAdressingModeType.class;		
			case "identifier":
				// Primitive long here, while modelGetAttribute hands out a boxed Long.
				return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }			
	}

	/**
	 * Performs no checks; when a status is given, it only records that verification is not
	 * supported.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanFrameTriggering");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanFrameTriggering", attributeName);
	}

}
