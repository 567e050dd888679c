/*
 * Maps an entity with one optional enum attribute, supportBufferLocking, onto rows of the
 * SWC2_SwcSupportedFeature table, and exposes it through the generic model interface. The static
 * class-load methods run a select and turn each row into an instance, using the persistent entity
 * cache and reflective constructors, then optionally load referenced data. dbLoad fills one
 * instance from a row, dbSave inserts or updates it inside a transaction, and dbDelete unlinks and
 * removes it. These paths share three fields: m_tresosDB and m_dbId, which tie the object to a
 * database row, and m_dbLoop, which stops setters from saving while a row is being applied. The
 * model methods report no children or references and exactly one attribute, and throw
 * TresosDBException for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.SupportBufferLockingEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CommunicationBufferLocking
		extends
		AbstractSwcSupportedFeature
		implements
		IPersistentEntity, // internal interface
		ICommunicationBufferLocking, // external interface
		IConstants, // constants
		IModelElementNames // names of model elements
{
	//******************************//
	// IEntity                       //
	//******************************//

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this class, so callers compare types against
		// ICommunicationBufferLocking.
		return ICommunicationBufferLocking.class;
	}

	/**
	 * Type string the factory assigns to this class; it is written into SwcSupportedFeature_Type
	 * on insert and update, and dbLoad rejects any row whose type column differs from it.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(CommunicationBufferLocking.class);

	// Constructors
	/** Default constructor */
	public CommunicationBufferLocking() {
	}

	/**
	 * Builds an instance already bound to a database id and loads it at once through dbLoad with
	 * its own query; class loading picks this constructor reflectively when no attribute list is
	 * given.
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public CommunicationBufferLocking(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Load CommunicationBufferLocking from database */
	@SuppressWarnings("deprecation")
	@Deprecated
	public CommunicationBufferLocking(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Used by class loading when the row is already positioned; the attribute values are read
		// from that row, with list index 0 mapped to column 3.
		dbLoad(result, attributes);
	}

	/** Set tresosDB of this object. */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check skips the superclass work when the instance is already bound to the
		// same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	//******************************//
	// Class load				    //
	//******************************//

		/** Class load for all CommunicationBufferLocking */
	public static LinkedHashSet<ICommunicationBufferLocking> dbClassLoadCommunicationBufferLocking(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
			// Loads every row through a statement cached under its key; rows of other feature
			// types are dropped later, when the row's type string does not map to a
			// CommunicationBufferLocking class.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement selectIds = accessor
			.getPreparedStatement("CommunicationBufferLocking_selectIds");
			// The statement is built only on the first call and found under the same key
			// afterwards.
			if (selectIds == null) {
				//get select ids
				selectIds = accessor
				.createPreparedStatement(
						"CommunicationBufferLocking_selectIds",
						accessor.createSelectIds("SWC2_SwcSupportedFeature",
						"ID",
						"SwcSupportedFeature_Type", null));
			}
			return dbClassLoadCommunicationBufferLocking(tresosDB, selectIds, null, recurse);
	}

			/** Class load of an individual CommunicationBufferLocking */
	public static ICommunicationBufferLocking dbClassLoadCommunicationBufferLocking(
			TresosDB tresosDB, long id, boolean recurse)
				throws TresosDBException {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// This statement is built on each call and selects one row, with the id bound as its
			// first parameter.
			PreparedStatement selectClassById = accessor
			.createPreparedStatement("CommunicationBufferLocking_selectClassById",
					accessor.createSelectRowById("SWC2_SwcSupportedFeature",
						"ID", "SwcSupportedFeature_Type", null));
			try {
				selectClassById.setLong(1, id);
			} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return null;
			}
			LinkedHashSet<ICommunicationBufferLocking> loadedClasses = 
			dbClassLoadCommunicationBufferLocking(tresosDB, selectClassById, null, recurse);
			// Returns the first loaded entity, or null when nothing was loaded, such as for a
			// missing row, a row of an unrelated type, or a queued select error.
			return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

			/** Class load by statement with additional attributes */
	public static LinkedHashSet<ICommunicationBufferLocking> dbClassLoadCommunicationBufferLocking(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no list for collecting referring ids.
		return dbClassLoadCommunicationBufferLocking(tresosDB, statement, attributes, recurse, null);
	}

			/** Class load by statement with additional attributes or referenced id */
	public static LinkedHashSet<ICommunicationBufferLocking> dbClassLoadCommunicationBufferLocking(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ICommunicationBufferLocking>> referingIds) {
		// Insertion-ordered set, so callers see entities in result order; every error path returns
		// it, possibly empty, never null.
		LinkedHashSet<ICommunicationBufferLocking> classes = new LinkedHashSet<ICommunicationBufferLocking>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// synchronize to ensure sequential access of result set on db accessor
			synchronized (accessor) {
				ResultSet result = null;
				try {
				    // A failed query is queued as an error and yields the empty set.
				    result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
				    return classes; // return empty list
				}
				// When referring ids are collected, the last column of the result holds the
				// referring entity's id; for a 4-column result, each entity is paired with
				// getLong(4). Without a list, the value -1 is never read.
				int columns = (referingIds != null) ? 
						result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
				    ICommunicationBufferLocking o = 
				    dbClassLoadCreateClassCommunicationBufferLocking(tresosDB, result, 
				    attributes);
				    if (o != null) {
				    	classes.add(o);
				    	if (referingIds != null) {
				    		referingIds.add(new Pair<Long, ICommunicationBufferLocking>(
				    		new Long(result.getLong(columns)), o));
				    	}
				    }
				}
				// The result is closed before the lock is released, so the next query on this
				// accessor starts with no open result.
				result.close();
			}

			// Referenced data is loaded only after the result set is closed and the synchronized
			// block left; for this class, that step loads the port API option.
			if (recurse) {
				for (ICommunicationBufferLocking o : classes) {
						((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the type string, which
	 * the factory maps to a class. An unknown class, or one that is not a
	 * CommunicationBufferLocking type, gives null, which the caller skips.
	 */
	private static ICommunicationBufferLocking dbClassLoadCreateClassCommunicationBufferLocking(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
				throws TresosDBException {
		try {
		    long id = result.getLong(1);
		    DatabaseAccessor accessor = 
		    tresosDB.getDatabaseAccessor();
		    String discriminator = result.getString(2);
		    Class<?> type = tresosDB.getFactory().getClass(discriminator);
		    if (type == null || !ICommunicationBufferLocking.class.isAssignableFrom(type)) {
				return null; 
		    }
		    // create object
				ICommunicationBufferLocking o = 
				(ICommunicationBufferLocking) accessor
					.getPersistentEntityCache()
					.getEntity(AbstractSwcSupportedFeature.class, id);
				// The cache is keyed by the shared base class and the id, so repeated loads of one
				// id return the same instance and only a cache miss constructs a new one.
				if (o == null) {
				try {
				        // With no attribute list, the (TresosDB, long) constructor is used and
				        // runs its own query; otherwise the four-argument constructor reads the
				        // values from this row.
				        if (attributes == null) {
				        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
				        o = (ICommunicationBufferLocking) c.newInstance(tresosDB, id);
				        } else {
				        Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
				                    ResultSet.class, List.class);
				        o = (ICommunicationBufferLocking) c.newInstance(tresosDB, id,
				                    result, attributes);
				        }
				    // Registering right after construction lets later loads of this id hit the
				    // cache.
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
				        // Any reflection or constructor failure, including a subclass lacking the
				        // needed constructor, becomes an unchecked IllegalStateException rather
				        // than a queued error.
				        throw new IllegalStateException("Cannot access class " + type.getName() +
				                    ": " + e.getMessage(), e);
				}
				}
				return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
	    return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/** Load database object of dbId into class */
	public boolean dbLoad(ResultSet aResult, List<String> attributes)
			throws TresosDBException {
		// Both the id and the database must be set first; a negative id marks an object with no
		// row.
		if (m_dbId < 0) { // id not set
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
		        "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) { // tresosDB not set
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
		        "TresosDB is not set"); //$NON-NLS-1$
		}
		// Prepare statement
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// synchronize to ensure sequential access of result set on db accessor
		synchronized (accessor) {
			ResultSet result = aResult;
			// need to get result set if not given
			boolean ownQuery = false;
			// A query of its own runs when either the row or the attribute list is missing, even
			// if a row was given; ownQuery records that this method must close that result.
			if (aResult == null || attributes == null) {
					ownQuery = true;
			PreparedStatement stmnt = accessor
			.getPreparedStatement("CommunicationBufferLocking_selectClassSingleAttributes");
			String[] attrs = { "supportBufferLocking"}; //$NON-NLS-1$
				try {
				    if (stmnt == null) {
				    stmnt = accessor
				                        .createPreparedStatement(
				                                "CommunicationBufferLocking_selectClassSingleAttributes", //$NON-NLS-1$
				                                accessor.createSelectRowById("SWC2_SwcSupportedFeature", //$NON-NLS-1$
				                                        "ID", "SwcSupportedFeature_Type", attrs));
				    }
				    // Replacing the caller's list keeps the column lookup below in step with this
				    // query, where the only attribute lands at column 3.
				    attributes = Arrays.asList(attrs); // update attributes list for reference loop
				    stmnt.setLong(1, m_dbId);
				    result = accessor.executeQuery(stmnt);
				    // next moves the cursor onto the row; a missing row returns false without
				    // queuing an error.
				    if (result == null || !result.next()) { // no entry found in database
				return false;
				    }
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus
		                        .FAILED_SELECT(e.getMessage()));
		    return false;
				}
			}
			try {
				// check discriminator
				String discriminator = result.getString(2);
				// Keeps a row of another feature type out of this class; the mismatch is queued as
				// INVALID_TYPE and no field changes.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
		    	m_tresosDB.queueError(TresosDBOperationStatus
		              .INVALID_TYPE(getClass().getSimpleName(), Long
		                  .toString(m_dbId)));
				return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// suppress saving while the attributes are loaded
				m_dbLoop = true;
				// Attribute values follow the id and type columns, so index 0 in the list maps to
				// column 3; the list must contain the name.
				int idx = attributes.indexOf("supportBufferLocking") + 3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) 
				!= java.sql.Types.NULL) {
				// The setter calls dbSave, which returns at once while m_dbLoop is set. valueOf
				// throws IllegalArgumentException for a string that names no constant, and the
				// finally block still clears m_dbLoop.
				setSupportBufferLocking(SupportBufferLockingEnum.valueOf(result.getString(idx)));
				} else {
			// invalid
				setSupportBufferLockingInvalid();
				}
				// close result set
				if (ownQuery) {
					// A row supplied by the caller is left open; only a result this method queried
					// itself is closed.
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
		    return false;
			} finally {
				// reset dbLoop
				m_dbLoop = false;
			}
			m_customAttributes = null; // reset custom attributes
			return true;
		}
	}

	/** Load database references and objects of class */
	public void dbLoadReferenced() throws TresosDBException {
		// The port API option is the only relation this class loads, so this is the whole
		// recursive step of class loading.
		dbLoadPortAPIOption(false);
	}

	/** Save database object */
	public void dbSave() throws TresosDBException {
		// Objects not yet in a database are skipped, so a setter on a fresh instance only changes
		// the field.
		if (m_tresosDB == null || m_dbId < 0) {
		return; // not persistent
		}
		dbSave(null, DB_SAVE_BOTH); // save database object
	}

	/** Save database object of class */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** Save database object of class */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies values, so the setter calls made there write nothing back.
		if (m_dbLoop) {
		return; // avoid loop
		}
		// An object that already has a row cannot be saved into a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs must include at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set"); //$NON-NLS-1$
		}
		// Passing a database to an object that already has a row does nothing, unless only
		// associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
				return; // dbSave on non new objects should not change tresosDB
		}
		if (tresosDB == null) {
				tresosDB = m_tresosDB;
		} else {
	    m_tresosDB = tresosDB;
		}
		// When a parent exists it must belong to the target database; otherwise the save is
		// rejected before any statement runs.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
	    	if (parentEntity.dbGetTresosDB() != tresosDB) {
					throw new TresosDBException(
						TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database"); //$NON-NLS-1$
		    }
		}
		// create database entry
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here; inside a caller's
		// transaction, this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
		    	accessor.beginTransaction();
			}
			// An association-only save needs an existing row and touches nothing but the port API
			// option link.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
		    		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
		        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// context
		        PreparedStatement insertSingleAttributes = accessor
		        .getPreparedStatement("CommunicationBufferLocking_insertSingleAttributes");
		        try {
		        	if (insertSingleAttributes == null) {
		        		insertSingleAttributes = accessor
		                .createPreparedStatement(
		                    "CommunicationBufferLocking_insertSingleAttributes",
		                    accessor.createInsertRow("SWC2_SwcSupportedFeature",
		                    	"SwcSupportedFeature_Type",
		                    	new String[]{
		                            "supportBufferLocking"
		        				}));
				    }
					// Parameter 1 is the type string and parameter 2 the attribute, written as SQL
					// NULL when unset; the new id is read back afterwards with queryId.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isSupportBufferLockingValid()) {
		                insertSingleAttributes.setString(2, getSupportBufferLocking().toString());
					} else {
		                insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					// Any update count other than 1 queues an error and returns, and the finally
					// block then rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		        		m_tresosDB.queueError(TresosDBOperationStatus
		        			.FAILED_UPDATE("Failed to add "
		                    	+ this.getClass().getSimpleName()
		                    	+ " to database"));
		                return;
				    }
				    // From here on the object has a row, so later setter calls update it.
				    m_dbId = accessor.queryId();
		        } catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
		        }
		        // Custom attributes are stored only once the new id exists.
		        dbSaveCustomAttributes();
				// add identification for entity
				accessor.getPersistentEntityCache().addEntity(this);
				// With DB_SAVE_BOTH, the association links are saved right after the row is
				// inserted.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				    dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
				}
			} else {
		        PreparedStatement updateSingleAttributes = accessor
		        .getPreparedStatement("CommunicationBufferLocking_updateSingleAttributes");
		        try {
		        	if (updateSingleAttributes == null) {
		        		updateSingleAttributes = accessor
		                .createPreparedStatement(
		                    "CommunicationBufferLocking_updateSingleAttributes",
		                    accessor.createUpdateRow("SWC2_SwcSupportedFeature",
		                    	"ID",
		                    	"SwcSupportedFeature_Type", 
		                    	new String[]{
		                            "supportBufferLocking"
		        				}));
				    }
					// Same parameter order as the insert, with the id bound as parameter 3 to pick
					// the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isSupportBufferLockingValid()) {
				updateSingleAttributes.setString(2, getSupportBufferLocking().toString());
					} else {
				updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(3, m_dbId);
					// An update count other than 1, such as 0 when the row no longer exists,
					// queues an error and returns.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
		        		m_tresosDB.queueError(TresosDBOperationStatus
		        			.FAILED_UPDATE("Failed to update row " + m_dbId
		                    	+ " of SWC2_SwcSupportedFeature"));
		                return;
		        	}
		        } catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
		        }
			}
			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// ensure rollback of transaction in error cases 
			if (!hasTransaction && accessor.hasTransaction()) {
				// A transaction begun here is still open at this point only after an early return
				// or an exception, and rolling it back undoes the partial write.
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an object that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// delete all references and referenced entities

		unsetAllPortAPIOption();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
		    	accessor.beginTransaction();
			}
		    try {
		    	PreparedStatement removeSingleAttributes = accessor
		        .getPreparedStatement("CommunicationBufferLocking_removeSingleAttributes");
		    	if (removeSingleAttributes == null) {
	    		removeSingleAttributes = accessor
	    		.createPreparedStatement(
	        			"CommunicationBufferLocking_removeSingleAttributes",
	        			accessor
	        				.deleteRowById(
	        				"SWC2_SwcSupportedFeature", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Deletes the row by id from the shared table.
				accessor.executeUpdate(removeSingleAttributes);
		    } catch (TresosDBException e) {
		    	m_tresosDB.queueError(TresosDBOperationStatus
		    			.FAILED_UPDATE(e.getMessage()));
		    }
			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus
		    		.FAILED_UPDATE(e.getMessage()));
		} finally {
			// ensure rollback of transaction in error cases 
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The object is detached even when errors were queued during deletion, leaving it with no
		// database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared singleton factory, whichever database the object is bound to.
		return TresosDBFactory.getInstance();
	}

	//******************************//
	// Attribute supportBufferLocking			    //
	//******************************//

	/** Variable to store the value of attribute supportBufferLocking.*/
	protected SupportBufferLockingEnum m_supportBufferLocking;

	/**
	* Set method for attribute supportBufferLocking. 
	*/
	public synchronized void setSupportBufferLocking(
		SupportBufferLockingEnum supportBufferLocking) throws TresosDBException {
			// Storing null makes the attribute unset, just as setSupportBufferLockingInvalid does.
			m_supportBufferLocking = supportBufferLocking;
			// On an object with a row, each change becomes an immediate database update, joining
			// any transaction the caller has open.
			dbSave(); // save to store changed attribute
	}

	/**
	* Get method for attribute supportBufferLocking.
	*/
	public synchronized SupportBufferLockingEnum getSupportBufferLocking() {
			return m_supportBufferLocking;
	}

	/** Get valid value of attribute supportBufferLocking or throw if invalid. */
	public synchronized SupportBufferLockingEnum getValidSupportBufferLocking() throws TresosDBException {
			if (!isSupportBufferLockingValid()) {
				// Lets callers tell an unset attribute from a value by an exception instead of a
				// null check.
				throw newInvalidQueryException("SupportBufferLocking");
			} else {
			return getSupportBufferLocking(); 
			}
	}

	/** Determine state of attribute supportBufferLocking. */
	public synchronized boolean isSupportBufferLockingValid() {
		    // Null is the only marker of an unset attribute; load and save map it to and from SQL
		    // NULL.
		    return m_supportBufferLocking != null;
	}

	/**  Determine optionality of attribute supportBufferLocking. */
	public synchronized boolean isSupportBufferLockingOptional() {
			// The attribute is optional, so saving with it unset is allowed.
			return true;
	}

	/** Set attribute supportBufferLocking as invalid*/
	public synchronized void setSupportBufferLockingInvalid() throws TresosDBException {
			m_supportBufferLocking = null;
			dbSave(); // save to store changed attribute
	}

	/** Get parent types of CommunicationBufferLocking. */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may appear above this entity in the model tree, while
		// modelGetParent follows only the port API option link.
		return Arrays.asList(new Class[] { 
			IARPackage.class, 
			IAUTOSAR.class, 
			IAtomicSwComponentType.class, 
			IPortAPIOption.class, 
			ISwcInternalBehavior.class });
	}

	/** Get parent of CommunicationBufferLocking. */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The port API option is the only direct parent; without it the entity has no parent and
		// dbSave skips the parent database check.
		parent = (IClassEntity) getPortAPIOption();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/** Has parent of CommunicationBufferLocking. */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
	// Returns a fresh instance with no database and no id, for generic creation through the model
	// interface.
	return new CommunicationBufferLocking();
	}

	//******************************//
	// IClassEntity						                        //
	//******************************//

	/** Get name of CommunicationBufferLocking. */
	public String modelGetName(IClassEntity entity) {
		// Entities of this type carry no name.
		return null;
	}

	/** Accept childs */
	public boolean modelAcceptsChilds() {
		// A leaf node: the child list queries return empty lists and every child operation by name
		// throws.
		return false;
	}

	/** Get names of childs */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/** Get childs of CommunicationBufferLocking. */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/** Get childs of name for CommunicationBufferLocking. */
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/** Add child */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default: {
				// Every name is unknown here, since this entity defines no child roles.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
			}
	    }
	}

	/** Remove child */
	public void modelRemoveChild(String name, IClassEntity child) {
	    switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	    }
	    }
	}

	/** Is child single value */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
		}
	}

	/** Is child atpSplitable */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
		}
	}

	/** Is child ordered */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
		}
	}

	/** Get child type */
	public Class<?> modelGetChildType(String name) {
        switch (name) {
        default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
        }
        }
	}

	/** Get names of references */
	public List<String> modelGetReferenceNames() {
		// There are no references either; each per-name reference query below throws for every
		// name.
		return Collections.emptyList();
	}

	/** Get references of CommunicationBufferLocking. */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/** Get references for given name of CommunicationBufferLocking. */
	public List<IClassEntity> modelGetReferences(String name) {
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, name
			    	+ " is not an association reference");
	}

	/** Is reference atpSplitable */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
		}
	}

	/** Is reference autosarOrig */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
		}
	}

	/** Is reference ordered */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
		}
	}

	/** Add reference for given name of CommunicationBufferLocking. */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
	    default: {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	    	"Unknown association " + name);
		}
	    }
	}

	/** Remove reference for given name of CommunicationBufferLocking. */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default: {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	    	"Unknown association " + name);
		}
	    }
	}

	/** Is reference single value */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default: {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	    	"Unknown association " + name);
		}
	    }
	}

	/** Get reference type */
	public Class<?> modelGetReferenceType(String name) {
	    switch (name) {
		default: {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	    	"Unknown association " + name);
		}
	    }
	}

	/** Get names of attributes  of CommunicationBufferLocking. */
	private static List<String> s_modelAttributeNames = null; 

	public List<String> modelGetAttributeNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("supportBufferLocking"); //$NON-NLS-1$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
	    return s_modelAttributeNames;                            
	}

	/** Get values for name of attribute of CommunicationBufferLocking. */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		// Returns an empty list when the attribute is unset and a one-element list otherwise.
		case "supportBufferLocking": { //$NON-NLS-1$
	    if (isSupportBufferLockingValid()) {
	    results.add(getSupportBufferLocking());
	    }
	    break;
		}
		default: {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
			    + name);
		}
		}
	return results;
	}

	/** Get all values of attributes of CommunicationBufferLocking. */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isSupportBufferLockingValid()) {
			results.add(getSupportBufferLocking());
		}
	    return results;
	}

		/** Add attribute for given name for CommunicationBufferLocking. */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "supportBufferLocking": { //$NON-NLS-1$
			// The value must be a SupportBufferLockingEnum or null, or the cast throws
			// ClassCastException; since the attribute holds a single value, adding replaces the
			// old one.
			setSupportBufferLocking((SupportBufferLockingEnum)value);
			break;
		}
		default: {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
			    + name);
		}
		}
	}

	/** Remove attribute for given name. */
	public void modelRemoveAttribute(String name, Object value)
		{
		switch (name) {
		case "supportBufferLocking": { //$NON-NLS-1$
			// The value argument is ignored, so removing always clears the attribute.
			setSupportBufferLockingInvalid();
			break;
		}
		default: {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
			    + name);
		}
		}
	}

	/** Is attribute single value */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "supportBufferLocking": return true; //$NON-NLS-1$
		default: {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
			    + name);
		}
		}
	}

	/** Get attribute type */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "supportBufferLocking": //$NON-NLS-1$
			return SupportBufferLockingEnum.class;
		default: {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
			    + name);
		}
		}
	}

	//******************************//
	// IVerifier						                        //
	//******************************//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this entity, running the superclass checks first and
		// then the type-specific one; a null or other verifier is only reported to status, when
		// given, and nothing is checked.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCommunicationBufferLocking(this, status);
		} else if (verifier == null) {
			if (status != null) {
	        	status.addStatus(TresosDBAPIOperationStatus
	            	.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.CommunicationBufferLocking"));		    			
			}
		} else {
			if (status != null) {
	    		status.addStatus(TresosDBAPIOperationStatus
		            .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
		            	"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.CommunicationBufferLocking"));		
			}
		}
	}

	//******************************//
	// ICommonAttributes			                  //
	//******************************//
	@Override  
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	  // Definitions are looked up by the factory's model type and this entity's name, so every
	  // instance sees the same set.
	  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
	      dbGetFactory().getModelType(), "CommunicationBufferLocking");
	}
	@Override  
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	  return AttributeDefinitionRegistry.getAttributeDefinition(
	      dbGetFactory().getModelType(), "CommunicationBufferLocking", attributeName);
	}
}
