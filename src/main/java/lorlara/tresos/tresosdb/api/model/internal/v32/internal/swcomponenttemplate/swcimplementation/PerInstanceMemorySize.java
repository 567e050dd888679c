/*
 * Stores and edits one memory-size record in table SWC_PerInstanceMemorySize. The record has two
 * Long attributes, alignment and size, one reference to a per-instance memory, and an owning
 * software component implementation. Static loaders run a query, reuse any instance already in the
 * shared entity cache and create the rest, while dbLoad fills the attributes. Setters write back
 * through dbSave, which inserts or updates the row inside a transaction it opens only when none is
 * open. Both links are loaded lazily in one batch for every cached instance, and removing the
 * owner deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A new instance lives only in memory until dbSave(TresosDB) gives it a database and an id. From
 * then on every setter writes through to the row. Across the class, m_dbId below zero marks an
 * entity that was never saved or has been deleted.
 */
@SuppressWarnings({"javadoc", "unused"})
public class PerInstanceMemorySize extends AbstractARObject implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames {

	//
	// Constructor
	//

	public PerInstanceMemorySize() {
	}



	//
	// IEntity interface implementation
	//
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		// Reports the public interface as the entity type. dbGetType returns the concrete class
		// instead, and that class is the key used with the entity cache.
		return IPerInstanceMemorySize.class;
	}



	//
	// IPersistentEntity interface implementation
	//

	@Override
	public Class<?> dbGetType() {
		// The concrete class keys the entity cache and its loaded flags, as used by getEntity,
		// addEntity, isLoaded and setLoaded below.
		return PerInstanceMemorySize.class;
	}

	// Loads the row with this id at once by running its own query through dbLoad().
	// TresosDBException is thrown without a throws clause, so it is unchecked. An id below zero or
	// a null TresosDB therefore fails right here in the constructor.
	@Deprecated
	public PerInstanceMemorySize(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// Fills the attributes from the current row of result instead of querying. attributes lists
	// the column names in select order, so dbLoad can map each name to its column.
	@Deprecated
	public PerInstanceMemorySize(TresosDB tresosDB, long id, ResultSet result, List< String > attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the inherited handling when the database is unchanged, so re-attaching to the same
		// owner's database does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	// Loads every PerInstanceMemorySize row. The select-all-ids statement is prepared once and
	// then kept by the accessor under its name, so later calls reuse it. Passing null attributes
	// makes each newly created instance run its own attribute query.
	public static LinkedHashSet< lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize > dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIdsStatement = dbAccessor.getPreparedStatement("PerInstanceMemorySize_selectIds");
		if (selectIdsStatement == null) {
			selectIdsStatement = dbAccessor.createPreparedStatement("PerInstanceMemorySize_selectIds", dbAccessor.createSelectIds("SWC_PerInstanceMemorySize", "ID", null, null));
		}
		return dbClassLoadPerInstanceMemorySize(tresosDB, selectIdsStatement, null, recurse);
	}

	// Loads one entity by id. It returns null when no row matches or when binding the id fails; in
	// that case the error is queued rather than thrown.
	public static lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassStatement = dbAccessor.createPreparedStatement("PerInstanceMemorySize_selectClassById", dbAccessor.createSelectRowById("SWC_PerInstanceMemorySize", "ID", null, null));
		try {
			selectClassStatement.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet< IPerInstanceMemorySize > objects = dbClassLoadPerInstanceMemorySize(tresosDB, selectClassStatement, null, recurse);
		// The statement selects by primary key, so at most one row is expected; the first element
		// of the ordered set is returned.
		return objects != null && objects.size() > 0 ? objects.iterator().next() : null;
	}

	// Same as the five-argument form, without collecting referring ids.
	public static LinkedHashSet< IPerInstanceMemorySize > dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse) {
		return dbClassLoadPerInstanceMemorySize(tresosDB, statement, attributes, recurse, null);
	}

	// Runs the statement while holding the accessor's lock and turns each row into an entity,
	// reusing the cached one when present. The LinkedHashSet keeps row order and holds each entity
	// once, even when several rows yield the same cached object. Errors are queued, and whatever
	// was collected so far is returned.
	public static LinkedHashSet< IPerInstanceMemorySize > dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, PreparedStatement selectClassStatement, List< String > attributes, boolean recurse, List< Pair< Long, IPerInstanceMemorySize > > referingIds) {
		LinkedHashSet< IPerInstanceMemorySize > objects = new LinkedHashSet< IPerInstanceMemorySize >();
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(selectClassStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return objects;
				}
				if (result == null) {
					return objects;
				}

				// The column count is read only when pairs are wanted. The -1 is never used as an
				// index, because the pairing branch checks referingIds again.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPerInstanceMemorySize o = dbClassLoadCreateClassPerInstanceMemorySize(tresosDB, result, attributes);
					// A null comes back when reading the row's id failed; that row is skipped and
					// the loop goes on.
					if (o == null) {
						continue;
					}
					objects.add(o);
					if (referingIds != null) {
						// Pairs the entity with the long in the row's last column. referingIds
						// gets one pair per row, so one entity can appear in several pairs even
						// though the set holds it once.
						referingIds.add(new Pair< Long, IPerInstanceMemorySize >(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after every row has been read and the result set
			// closed, and outside the synchronized block. This way the nested queries never run
			// while this result set is being iterated.
			if (recurse) {
				for (IPerInstanceMemorySize o : objects) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return objects;
	}

	// Column 1 of every row is the entity id. An entity already in the cache is returned as it is,
	// so each id maps to one object per accessor and its in-memory state is not overwritten by the
	// row. Otherwise a new entity is built and cached. With null attributes, the new entity's
	// constructor runs a separate query for the attribute values.
	private static IPerInstanceMemorySize dbClassLoadCreateClassPerInstanceMemorySize(TresosDB tresosDB, ResultSet result, List< String > attributes) throws TresosDBException {
		try {
			long objId = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			IPerInstanceMemorySize o = (IPerInstanceMemorySize)dbAccessor.getPersistentEntityCache().getEntity(PerInstanceMemorySize.class, objId);
			if (o == null) {
				if (attributes == null) {
					o = new PerInstanceMemorySize(tresosDB, objId);
				} else {
					o = new PerInstanceMemorySize(tresosDB, objId, result, attributes);
				}
				dbAccessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
			}
			return o;

		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQLException, which has already been queued.
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument form prepare and run its own query.
		return dbLoad(null, null);
	}

	// Reads alignment and size into the fields and returns true. It returns false when the row is
	// missing or a query fails, with the error queued. Without a result set or attribute list, it
	// queries just those two columns. Otherwise it reads the caller's current row, which must
	// already be positioned.
	public boolean dbLoad(ResultSet result, List< String > attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor) {
			boolean ownQuery = false;
			// ownQuery records whether the result set was opened here, so only that one is closed;
			// a caller's result set stays open for its next row.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = dbAccessor.getPreparedStatement("PerInstanceMemorySize_selectClassSingleAttributes");
				String[] attrs = new String[]{"alignment", "size"};
				try {
					if (stmnt == null) {
						stmnt = dbAccessor.createPreparedStatement("PerInstanceMemorySize_selectClassSingleAttributes", dbAccessor.createSelectRowById("SWC_PerInstanceMemorySize", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = dbAccessor.executeQuery(stmnt);
					// next() moves to the only row. When there is no row, the id does not exist
					// and false is returned without touching the fields.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, the setters called below still assign their fields, but
				// their dbSave returns at once, so loading never writes back the row it is
				// reading. The finally block clears the flag even on failure.
				m_dbLoop = true;
				int idx;


				// indexOf gives a 0-based position in attributes, and adding 2 turns it into a
				// 1-based JDBC column after the id in column 1. With attributes [alignment, size],
				// alignment is column 2 and size is column 3.
				idx = attributes.indexOf("alignment") + 2;
				// The test uses the column type from the result metadata. When that type is not
				// NULL, the stored text is parsed with Long.valueOf, matching dbSave, which writes
				// both values as VARCHAR strings.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setAlignment(java.lang.Long.valueOf(result.getString(idx)));
				} else {
					// Otherwise the field becomes null, which is this class's marker for an unset
					// value.
					setAlignmentInvalid();
				}

				idx = attributes.indexOf("size") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSize(java.lang.Long.valueOf(result.getString(idx)));
				} else {
					setSizeInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Discards the inherited custom-attribute field once the core attributes are loaded.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each of these returns at once when the cache already marks its link as loaded.
		dbLoadPerInstanceMemory(false);
		dbLoadSwcImplementation(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that was never saved or has been deleted. This is why setters
		// on a new in-memory entity only change fields.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// Null tells the main overload to keep the entity's current database.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// Saves attributes and links; refs is a bit mask over the inherited constants.
	// DB_SAVE_ASSOCIATIONS alone rewrites the links of an entity that already has a row. A mask
	// sharing a bit with DB_SAVE_BOTH inserts a new row or updates the existing one, and an insert
	// also writes the links when the DB_SAVE_ASSOCIATIONS bit is set. Most errors are queued on
	// the TresosDB rather than thrown.
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The flag is set while dbLoad assigns fields, so saves triggered by loading are dropped.
		if (m_dbLoop) {
			return;
		}
		// An entity with an id belongs to a single database, so passing a different one is
		// rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Attaching an entity that already has an id does nothing unless only links are to be
		// written. So dbSave with the same database on a persistent entity leaves the row as it
		// is.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
		// The owner must already be in the same database, so an owner has to be saved before its
		// parts.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is active, so a save nested in
		// a larger transaction joins it. The finally block rolls back only a transaction this call
		// opened and did not commit. That includes the early returns after a failed insert or
		// update.
		boolean transactionOwner = !dbAccessor.hasTransaction();
		PreparedStatement updateStatement;
		try {
			if (transactionOwner) {
				dbAccessor.beginTransaction();
			}


			// A link-only save needs an existing row, because the link column is written by this
			// row's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path. Parameters 1 and 2 follow the column list alignment, size, and a
				// null field is stored as SQL NULL.
				updateStatement = dbAccessor.getPreparedStatement("PerInstanceMemorySize_insertSingleAttributes");
				try {
					if (updateStatement == null) {
						updateStatement = dbAccessor.createPreparedStatement("PerInstanceMemorySize_insertSingleAttributes", dbAccessor.createInsertRow("SWC_PerInstanceMemorySize", null, new String[]{"alignment", "size"}));
					}

					if (isAlignmentValid()) {
						// Values are stored as decimal text; for example, an alignment of 8
						// becomes the string "8".
						updateStatement.setString(1, getAlignment().toString());
					} else {
						updateStatement.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isSizeValid()) {
						updateStatement.setString(2, getSize().toString());
					} else {
						updateStatement.setNull(2, java.sql.Types.VARCHAR);
					}

					// Exactly one row must be inserted. Otherwise the error is queued, and the
					// return lets finally roll back a transaction owned here.
					if (dbAccessor.executeUpdate(updateStatement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id returned by queryId becomes m_dbId, so from here the entity has an id
					// to cache and link by.
					m_dbId = dbAccessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are added only after the id is known.
				dbSaveCustomAttributes();
				dbAccessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)this);

				// Links are written last, once this row has an id, because dbSetPerInstanceMemory
				// updates this row's link column by that id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path. Parameters 1 and 2 carry the values and parameter 3 binds the row
				// id; any affected-row count other than 1 is queued as a failed update of that
				// row.
				updateStatement = dbAccessor.getPreparedStatement("PerInstanceMemorySize_updateSingleAttributes");
				try {
					if (updateStatement == null) {
						updateStatement = dbAccessor.createPreparedStatement("PerInstanceMemorySize_updateSingleAttributes", dbAccessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID", null, new String[]{"alignment", "size"}));
					}

					if (isAlignmentValid()) {
						updateStatement.setString(1, getAlignment().toString());
					} else {
						updateStatement.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isSizeValid()) {
						updateStatement.setString(2, getSize().toString());
					} else {
						updateStatement.setNull(2, java.sql.Types.VARCHAR);
					}

					updateStatement.setLong(3, m_dbId);
					if (dbAccessor.executeUpdate(updateStatement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PerInstanceMemorySize"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (transactionOwner) {
				// Committed only by the owner of the transaction; a caller's transaction stays
				// open for its own commit.
				dbAccessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (transactionOwner && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}
	}

	// Clears the reference, detaches from the owner, removes custom attributes and the row, then
	// drops the entity from the cache. Calling it on an unsaved entity does nothing.
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Remove composite
		unsetAllPerInstanceMemory();

		// Remove composite
		unsetAllSwcImplementation();
		// Unsetting the owner may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean transactionOwner = !dbAccessor.hasTransaction();
		PreparedStatement updateStatement;
		try {
			if (transactionOwner) {
				dbAccessor.beginTransaction();
			}

			try {
				updateStatement = dbAccessor.getPreparedStatement("PerInstanceMemorySize_removeSingleAttributes");
				if (updateStatement == null) {
					updateStatement = dbAccessor.createPreparedStatement("PerInstanceMemorySize_removeSingleAttributes", dbAccessor.deleteRowById("SWC_PerInstanceMemorySize", "ID"));
				}
				updateStatement.setLong(1, m_dbId);
				// The affected-row count is not checked here; errors are queued.
				dbAccessor.executeUpdate(updateStatement);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (transactionOwner) {
				dbAccessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (transactionOwner && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}

		// Runs after the transaction block whatever its outcome. Afterwards, an m_dbId of -1 makes
		// dbSave and dbLoad treat the entity as unsaved.
		dbAccessor.getPersistentEntityCache().removeEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		// Returns the shared factory of this model version. Its model type keys the custom
		// attribute lookups at the end of the class.
		return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
	}

	// Attribute fields. Null means the value is unset, which is what isAlignmentValid and
	// isSizeValid test.
	protected Long m_alignment;
	protected Long m_size;

	// Assigns and persists at once. On a persistent entity this becomes a full update of both
	// columns through dbSave.
	@Override
	public synchronized void setAlignment(Long alignment) throws TresosDBException {
		m_alignment = alignment;
		dbSave();
	}

	@Override
	public synchronized Long getAlignment() {
		return m_alignment;
	}

	@Override
	public synchronized boolean isAlignmentValid() {
		return m_alignment != null;
	}
	// Neither attribute is optional, yet a null value is still accepted and stored as SQL NULL.
	@Override
	public synchronized boolean isAlignmentOptional() {
		return false;
	}

	// Clearing is the same as storing null, and it is written through as SQL NULL.
	@Override
	public synchronized void setAlignmentInvalid() throws TresosDBException {
		m_alignment = null;
		dbSave();
	}


	@Override
	public synchronized void setSize(Long size) throws TresosDBException {
		m_size = size;
		dbSave();
	}

	@Override
	public synchronized Long getSize() {
		return m_size;
	}

	@Override
	public synchronized boolean isSizeValid() {
		return m_size != null;
	}
	@Override
	public synchronized boolean isSizeOptional() {
		return false;
	}

	@Override
	public synchronized void setSizeInvalid() throws TresosDBException {
		m_size = null;
		dbSave();
	}



	//
	// Associations
	//

	protected void setPerInstanceMemory_(IPerInstanceMemory perInstanceMemory) {
		setPerInstanceMemory(perInstanceMemory);
	}

	// Same lazy load and stale-reference check as getPerInstanceMemory, with the result cast to
	// the concrete class.
	protected PerInstanceMemory getPerInstanceMemory_() {
		dbLoadPerInstanceMemory(false);
		checkPerInstanceMemory();
		return (PerInstanceMemory)m_perInstanceMemory;
	}

	// The link is loaded first so the comparison sees the stored value, and assigning the same
	// object does nothing. The old link column is cleared before the new one is written. Switching
	// from A to B therefore issues one update to NULL and one to B's id.
	@Override
	public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		if (m_perInstanceMemory == perInstanceMemory) {
			return;
		}

		checkSetPerInstanceMemory(perInstanceMemory);
		if (m_perInstanceMemory != null) {
			dbUnsetPerInstanceMemory(m_perInstanceMemory);
		}
		m_perInstanceMemory = perInstanceMemory;
		if (m_perInstanceMemory != null) {
			dbSetPerInstanceMemory(m_perInstanceMemory);
		}
	}

	// Passing null always succeeds. Otherwise both sides must share a TresosDB when both have one;
	// a side without a database is accepted.
	private void checkSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
		if (perInstanceMemory == null) {
			return;
		}
		if (dbGetTresosDB() != null && perInstanceMemory.dbGetTresosDB() != null && this.dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	// Called by dbDelete, so the link column is cleared before the row is removed.
	protected void unsetAllPerInstanceMemory() throws TresosDBException {
		setPerInstanceMemory(null);
	}

	@Override
	public IPerInstanceMemory getPerInstanceMemory() throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		checkPerInstanceMemory();
		return m_perInstanceMemory;
	}

	@Override
	public boolean isPerInstanceMemoryValid() throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		checkPerInstanceMemory();
		return m_perInstanceMemory != null;
	}

	@Override
	public boolean isPerInstanceMemoryOptional() {
		return false;
	}

	//
	// Implementation
	//
	private IPerInstanceMemory m_perInstanceMemory = null;

	// Clears the reference through setPerInstanceMemory(null) when this entity is persistent but
	// the referenced entity is not. That call also writes NULL to the link column.
	private void checkPerInstanceMemory() throws TresosDBException {
		if (dbIsPersistent() && m_perInstanceMemory != null && !m_perInstanceMemory.dbIsPersistent()) {
			setPerInstanceMemory(null);
		}
	}

	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException {
		dbSetPerInstanceMemory(perInstanceMemory, DB_SAVE_BOTH);
	}

	// True once the link column is known to hold the current target's id, either after writing it
	// or after the batch load. dbSetPerInstanceMemory skips its update while the flag is true, and
	// dbUnsetPerInstanceMemory clears it.
	private boolean m_dbIsSetPerInstanceMemory = false;

	// Writes the target's id into this row's link column: parameter 1 is the target id and
	// parameter 2 is this row's id. A non-persistent source does nothing here, and the insert path
	// of dbSave can write the link later. A persistent source pointing to an unsaved target
	// throws, because there is no id to store.
	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized(dbAccessor) {
			if (!perInstanceMemory.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PerInstanceMemorySize", "perInstanceMemory", getNearestIdentifiableAsPath(), "IPerInstanceMemory"));
			}
			
			if (!m_dbIsSetPerInstanceMemory) {
				long perInstanceMemoryId = perInstanceMemory.dbGetId();
				PreparedStatement query = dbAccessor.getPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory");
				try {
					if (query == null) {
						query = dbAccessor.createPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory", dbAccessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID", null, new String[]{"PerInstanceMemorySize_PerInstanceMemory_ID"}));
					}
					query.setLong(1, perInstanceMemoryId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update. Failures are queued and
					// leave it false, so a later save tries again.
					m_dbIsSetPerInstanceMemory = true;
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// Writes SQL NULL into the link column, using the same cached statement as the set path. It
	// runs only when this row is persistent and the column was marked set, and the flag is cleared
	// in every case.
	private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
		if (dbIsPersistent() && m_dbIsSetPerInstanceMemory) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAccessor) {
				PreparedStatement query = dbAccessor.getPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory");
				try {
					if (query == null) {
						query = dbAccessor.createPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory", dbAccessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID", null, new String[]{"PerInstanceMemorySize_PerInstanceMemory_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPerInstanceMemory = false;
	}

	// Loads the perInstanceMemory link for every cached PerInstanceMemorySize at once. Slot 0 of
	// this class in the cache records that this batch ran, so later calls skip the query unless
	// recurse is true. The join pairs each referenced PerInstanceMemory with the id of the row
	// pointing at it.
	protected void dbLoadPerInstanceMemory(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
		synchronized(dbAccessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// Passed as the attribute list to the PerInstanceMemory loader, together with the
				// join query that selects these columns.
				List< String > dbLoadAttributes = Arrays.asList("shortName", "category", "uuid", "type", "typeDefinition");
				PreparedStatement query = dbAccessor.getPreparedStatement("PerInstanceMemorySize_dbLoadPerInstanceMemory");
				try {
					if (query == null) {
						query = dbAccessor.createPreparedStatement("PerInstanceMemorySize_dbLoadPerInstanceMemory", dbAccessor.createSelectIdsFromJoin("SWC_PerInstanceMemory", "ID", null, "SWC_PerInstanceMemorySize", "ID", "PerInstanceMemorySize_PerInstanceMemory_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					List< Pair < Long, IPerInstanceMemory > > referencedIds = new ArrayList< Pair< Long, IPerInstanceMemory > >();
					PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
					// Cleared first, so this entity ends up with null when no join row refers to
					// it.
					m_perInstanceMemory = null;
					boolean isDbClassLoadPerInstanceMemorySize = false;
					for (Pair< Long, IPerInstanceMemory > referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// Each pair names the referring PerInstanceMemorySize by id. If that
						// entity is not cached yet, all rows of this class are loaded once per
						// call, guarded by the flag, and the lookup is retried. Ids still missing
						// after that are skipped.
						IPerInstanceMemorySize other = (IPerInstanceMemorySize)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPerInstanceMemorySize) {
							dbClassLoadPerInstanceMemorySize(m_tresosDB, false);
							isDbClassLoadPerInstanceMemorySize = true;
							other = (IPerInstanceMemorySize)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PerInstanceMemorySize) {
							((PerInstanceMemorySize)other).m_perInstanceMemory = referencedId.getLast();
							((PerInstanceMemorySize)other).m_dbIsSetPerInstanceMemory = true;
						}
					}
					// Marked only after the pairs are applied. A TresosDBException skips this
					// line, so the next call tries the batch again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	// Rewrites the link of a saved entity from the in-memory reference. dbSave uses it for
	// link-only saves and after an insert.
	protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_perInstanceMemory != null) {
			dbSetPerInstanceMemory(m_perInstanceMemory, ref);
		}
	}


	//
	// Compositions
	//

	private ISwcImplementation m_swcImplementation = null;

	protected void setSwcImplementation_(ISwcImplementation swcImplementation) {
		setSwcImplementation(swcImplementation);
	}

	// Same lazy load as getSwcImplementation, with the result cast to the concrete owner class.
	protected SwcImplementation getSwcImplementation_() {
		dbLoadSwcImplementation(false);
		return (SwcImplementation)m_swcImplementation;
	}

	// Runs the root and database checks, then leaves the actual move to
	// nonRecursiveSetSwcImplementation.
	@Override
	public void setSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException {
		dbLoadSwcImplementation(false);
		if (m_swcImplementation == swcImplementation) {
			return;
		}

		checkSetSwcImplementation(swcImplementation);
		nonRecursiveSetSwcImplementation(swcImplementation);
	}

	// Updates both sides of the ownership without the owner calling back. The old owner drops this
	// entity through its non-recursive remove, and the new owner adds it through its non-recursive
	// add. Setting null deletes this entity's row and detaches it from its database; a non-null
	// owner hands its TresosDB to this entity.
	public void nonRecursiveSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException {
		dbLoadSwcImplementation(false);
		if (m_swcImplementation == swcImplementation) {
			return;
		}

		ISwcImplementation old = m_swcImplementation;
		if (old instanceof SwcImplementation) {
			((SwcImplementation)old).nonRecursiveRemovePerInstanceMemorySize(this);
		}
		if (swcImplementation == null) {
			// The field is cleared before dbUnsetSwcImplementation runs dbDelete. That nested
			// delete's unsetAllSwcImplementation then finds no owner and returns, so the step is
			// not repeated.
			m_swcImplementation = null;
			dbUnsetSwcImplementation(old);

			dbSetTresosDB(null);
		}
		// When the argument is null, this assignment keeps the field null.
		m_swcImplementation = swcImplementation;
		if (m_swcImplementation != null) {
			if (m_swcImplementation instanceof SwcImplementation) {
				((SwcImplementation)m_swcImplementation).nonRecursiveAddPerInstanceMemorySize(this);
			}

			// The entity joins the owner's database, which is null when the owner is unsaved.
			dbSetTresosDB(m_swcImplementation.dbGetTresosDB());

			dbSetSwcImplementation(m_swcImplementation);
		}
	}

	// A persistent entity without an owner counts as a root and cannot be given one. Both sides
	// must also share a TresosDB when both have one.
	private void checkSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException {
		if (swcImplementation == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcImplementation.dbGetTresosDB() != null && this.dbGetTresosDB() != swcImplementation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	// Called by dbDelete. Dropping the owner runs a nested dbDelete through
	// dbUnsetSwcImplementation.
	protected void unsetAllSwcImplementation() throws TresosDBException {
		setSwcImplementation(null);
	}

	@Override
	public ISwcImplementation getSwcImplementation() throws TresosDBException {
		dbLoadSwcImplementation(false);
		return m_swcImplementation;
	}

	@Override
	public boolean isSwcImplementationValid() throws TresosDBException {
		return getSwcImplementation() != null;
	}

	@Override
	public boolean isSwcImplementationOptional() {
		return false;
	}


	//
	// Implementation
	//


	private void dbSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException {
		dbSetSwcImplementation(swcImplementation, DB_SAVE_BOTH);
	}

	private void dbSetSwcImplementation(ISwcImplementation swcImplementation, int ref) throws TresosDBException {
	}

	// Dropping the owner deletes this entity, so an entity removed from its owner does not stay in
	// the table. dbDelete resets m_tresosDB and m_dbId, so the caller's dbSetTresosDB(null) and
	// any outer delete then see an unsaved entity.
	private void dbUnsetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException {
		dbDelete();
	}

	// Uses the same batch scheme as the perInstanceMemory link, with cache slot 1. Owner rows come
	// from CMN_Implementation, joined on this table's owner column with Implementation_Type passed
	// as the type column. Each pair sets the owner of the referring cached entity.
	protected void dbLoadSwcImplementation(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();

		synchronized(dbAccessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				List< String > dbLoadAttributes = Arrays.asList("codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "requiredRTEVendor");
				PreparedStatement query = dbAccessor.getPreparedStatement("PerInstanceMemorySize_dbLoadSwcImplementation");
				try {
					if (query == null) {
						query = dbAccessor.createPreparedStatement("PerInstanceMemorySize_dbLoadSwcImplementation", dbAccessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "SWC_PerInstanceMemorySize", "ID", "PerInstanceMemorySize_SwcImplementation_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					List< Pair < Long, ISwcImplementation > > referencedIds = new ArrayList< Pair< Long, ISwcImplementation > >();
					SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
					m_swcImplementation = null;
					boolean isDbClassLoadPerInstanceMemorySize = false;
					for (Pair< Long, ISwcImplementation > referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPerInstanceMemorySize other = (IPerInstanceMemorySize)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPerInstanceMemorySize) {
							dbClassLoadPerInstanceMemorySize(m_tresosDB, false);
							isDbClassLoadPerInstanceMemorySize = true;
							other = (IPerInstanceMemorySize)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PerInstanceMemorySize) {
							((PerInstanceMemorySize)other).m_swcImplementation = referencedId.getLast();
						}
					}
					// Marked after every pair is applied, so other instances skip this query until
					// recurse is requested.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// Called by dbSave next to dbSavePerInstanceMemory whenever links are saved.
	protected void dbSaveSwcImplementation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swcImplementation != null) {
			dbSetSwcImplementation(m_swcImplementation, ref);
		}
	}


	// Lists the parent types the model allows, while modelGetParent below only ever returns the
	// implementation owner.
	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwcImplementation.class);
	}

	/**
	* Returns the parent of this entity.
	*
	* @return The direct superior entity or null if there is no parent.
	*/
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;
		// The owner is the only source of a parent; getSwcImplementation may run the lazy load
		// first.
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSwcImplementation();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Determines whether this entity has a parent entity.
	 *
	 * @return Whether this entity has a parent entity.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		return new PerInstanceMemorySize();
	}
	
	/**
	 * Method to get the name of this reference in its parent entity.
	 *
	 * @param parent
	 *            Parent entity for whom the name should be retrieved.
	 * @return The name of this entity in the parent entity.
	 */
	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent) {
		return null;
	}
	
	// This element has no children. Every name-based child method below throws for any name, and
	// the child getters return new empty lists.
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Returns the names of all child types.
	 */
	@Override
	public java.util.List< String > modelGetChildNames() {
		return java.util.Collections.emptyList();
	}

	/**
	 * Returns the children of this entity.
	 *
	 * @return The direct children of this entity.
	 */
	@Override
	public List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetChilds() {
		List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results = new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		return results;
	}

	/**
	 * Returns the children of this entity.
	 *
	 * @see #modelGetChildNames()
	 * @return The direct children of this entity.
	 */
	@Override
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetChilds(String name) {
		List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results = new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		return results;
	}

	/**
	 * Adds the specified child in the entity model.
	 *
	 * @param name
	 *            Name of child type
	 * @param child
	 *            Child to add to model.
	 */
	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// With no child kinds, every name falls to default and throws the unchecked
		// TresosDBException.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove the specified child from the entity model.
	 *
	 * @param name
	 *            Name of child type
	 * @param child
	 *            Child to remove from model.
	 */
	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether the child with the specified name is single-valued or not.
	 *
	 * @param name Name of child
	 * @return True if child is single-valued
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether the child with the specified name is annotated with AtpSplitable
	 * @param name Name of child
	 * @return True, if child is annotated with AtpSplitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determines whether the child with the specified name is ordered or not
	 * @param name Name of child
	 * @return True, if child is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name,  Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Built lazily by modelGetReferenceNames and then shared by all instances.
	private static List< String > s_modelReferenceNames = null;

	/**
	 * Returns the class type of children with the specified name.
	 *
	 * @see #modelGetChildNames()
	 * @param name
	 * @return The class type of the specified child type.
	 */
	public Class< ? > modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Returns the names of all reference types.
	 */
	@Override
	public java.util.List< String > modelGetReferenceNames() {
		// Filled on the first call and reused after that; a repeated first call only builds an
		// equal list.
		if (s_modelReferenceNames == null) {
			java.util.List< String > modelReferenceNames = java.util.Arrays.asList("perInstanceMemory");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetReferences() {
		java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results = new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		// getPerInstanceMemory runs the lazy load and stale check and is called twice here. The
		// list holds zero or one entry.
		if (getPerInstanceMemory() != null) {
			results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getPerInstanceMemory());
		}

		return results;
	}

	/**
	 * Returns the values for the specified reference type.
	 *
	 * @see #modelGetReferenceNames()
	 * @param name
	 * @return A List of the values.
	 */
	@Override
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetReferences(String name) {
		java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results = new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		switch (name) {
			case "perInstanceMemory" :
				if (getPerInstanceMemory() != null) {
					results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getPerInstanceMemory());
				}
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Determines whether the reference with the specified name is annotated with AtpSplitable
	 * @param name Name of reference
	 * @return True, if reference is annotated with AtpSplitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "perInstanceMemory" :
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Determines whether the reference with the specified name is tagged with AutosarOrig
	 * @param name Name of reference
	 * @return True, if reference is tagged with AutosarOrig
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// perInstanceMemory is reported as AutosarOrig, while it is neither splitable nor ordered.
		switch (name) {
			case "perInstanceMemory" :
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Determines whether the reference with the specified name is ordered or not
	 * @param name Name of reference
	 * @return True, if reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "perInstanceMemory" :
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	// The only reference is single-valued and unordered, so sorting it is refused; any other name
	// is unknown.
	public void modelSortOrderedReferences(String name,  Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
			case "perInstanceMemory" :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Adds the specified reference to this entity. Adding a reference twice has no effect.
	 *
	 * @param name
	 *            The name of the reference type to add to.
	 * @param ref
	 *            The reference element.
	 */
	@Override
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		// Rejects objects that are not IPerInstanceMemory, then replaces the current reference, so
		// adding a second one overwrites the first.
		switch (name) {
			case "perInstanceMemory" :
				if (!(ref instanceof IPerInstanceMemory)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
				}
				setPerInstanceMemory((IPerInstanceMemory)ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Removes the specified reference from this entity. Removing an reference twice has no effect.
	 *
	 * @param name
	 *            The name of the reference type to remove from.
	 * @param ref
	 *            reference Element.
	 */
	@Override
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		// ref is only type-checked; the single reference is cleared whatever object is passed.
		switch (name) {
			case "perInstanceMemory" :
				if (!(ref instanceof IPerInstanceMemory)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
				}
				setPerInstanceMemory(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Determines whether the reference with the specified name is single-valued or not.
	 *
	 * @param name Name of reference
	 * @return True if reference is single-valued
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "perInstanceMemory" :
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	// Cached on first use by modelGetAttributeNames, like the reference names.
	private static List< String > s_modelAttributeNames = null;

	/**
	 * Returns the class type of references with the specified name.
	 *
	 * @see #modelGetReferenceNames()
	 * @param name
	 * @return The class type of the specified reference type.
	 */
	public Class< ? > modelGetReferenceType(String name) {
		switch (name) {
			case "perInstanceMemory" :
				return IPerInstanceMemory.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	/**
	 * Returns the names of all attribute types.
	 */
	@Override
	public java.util.List< String > modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List< String > modelAttributeNames = java.util.Arrays.asList("alignment", "size");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the values for the specified attribute type.
	 *
	 * @see #modelGetAttributeNames()
	 * @param name
	 * @return A List of the values.
	 */
	@Override
	public java.util.List< Object > modelGetAttribute(String name) {
		// Returns an empty list for an unset value and a one-element list otherwise; for example,
		// size 64 gives [64].
		java.util.List< Object > results = new java.util.LinkedList< Object >();
		switch (name) {
			case "alignment" :
				if (isAlignmentValid()) {
					results.add(getAlignment());
				}
				return results;
			case "size" :
				if (isSizeValid()) {
					results.add(getSize());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// Valid values come in the order alignment, size. With only size set, the list is just [size],
	// so positions do not identify attributes.
	public java.util.List< Object > modelGetAttributes() {
		List< Object > results = new java.util.LinkedList< Object >();
		if (isAlignmentValid()) {
			results.add(getAlignment());
		}
		if (isSizeValid()) {
			results.add(getSize());
		}
		return results;
	}

	/**
	 * Adds the specified attribute to this entity. Adding an attribute twice has no effect.
	 *
	 * @param name
	 *            The name of the attribute type to add to.
	 * @param value
	 *            The attribute value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// value is cast to Long, so any other type throws ClassCastException. A null value stores
		// null, which marks the attribute invalid, and each call writes through dbSave.
		switch (name) {
			case "alignment" :
				setAlignment((Long)value);
				return;
			case "size" :
				setSize((Long)value);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes the specified attribute from this entity. Removing an attribute twice has no effect.
	 *
	 * @param name
	 *            The name of the attribute type to remove from.
	 * @param value
	 *            attribute value.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the attribute is cleared and written as SQL NULL.
		switch (name) {
			case "alignment" :
				setAlignmentInvalid();
				return;
			case "size" :
				setSizeInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Determines whether the attribute with the specified name is single-valued or not.
	 *
	 * @param name Name of attribute
	 * @return True if attribute is single-valued
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "alignment" :
				return true;
			case "size" :
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the class type of attribute with the specified name.
	 *
	 * @see #modelGetAttributeNames()
	 * @param name
	 * @return The class type of the specified attribute type.
	 */
	public Class< ? > modelGetAttributeType(String name) {
		// Both attributes are Long, matching the casts in modelAddAttribute.
		switch (name) {
			case "alignment" :
				return java.lang.Long.class;
			case "size" :
				return java.lang.Long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verifies the validity of this entity.
	 *
	 * @param verifier
	 *            The verifier used to verify the entity.
	 * @param recursive
	 *            Whether sub entities should also be verified or not.
	 * @param status
	 *            An APIOperationStatus containing the status of the verification will be added.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only reports that verification is not supported for this class; with a null status
		// nothing is reported, and recursive has no effect.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize"));
		}
	}

	@Override
	public  Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name, so all
		// instances share the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PerInstanceMemorySize");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PerInstanceMemorySize", attributeName);
	}
}
