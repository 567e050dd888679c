/*
 * Maps one port API option model entity onto a row of the SWC2_PortAPIOption table. The entity has
 * four scalar attributes, an optional port reference, a parent internal behavior and two child
 * collections whose rows point back here through foreign key columns. The static
 * dbClassLoadPortAPIOption methods run queries and turn each row into a single shared instance
 * through the accessor's persistent entity cache, while dbLoad fills the scalar attributes.
 * Associations load lazily: the first access runs one query for all rows, hands each result to its
 * owning cached instance and marks one of four loaded slots (0 to 3) in the cache. Scalar setters
 * write through with dbSave, which inserts or updates inside a transaction it opens only when none
 * is active, and dbDelete detaches children, references and parent before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.DataTransformationErrorHandlingEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.DataTransformationStatusForwardingEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the in-memory state of one entity plus the bookkeeping that keeps it in step with the
 * database. An m_dbId below zero marks an object not yet stored: dbLoad rejects it and dbSave
 * treats it as the insert case. m_tresosDB names the database the object belongs to. Database work
 * locks the shared DatabaseAccessor, while the scalar accessors lock this object.
 */
public class PortAPIOption extends AbstractARObject implements IPersistentEntity, IPortAPIOption, IConstants, IModelElementNames {
	/* Bit 1: enableTakeAddress valid, bit 2: indirectAPI valid; both start valid */
	private long m_validMask = 3L;

	/**
	 * Returns the public interface type, whereas dbGetType returns the implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPortAPIOption.class;
	}

	/**
	 * The implementation class returned here is the key under which the persistent entity cache
	 * stores instances and records which association slots are loaded, so every loader and cache
	 * lookup in this class uses it.
	 */
	@Override
	public Class<?> dbGetType() {
		return PortAPIOption.class;
	}

	/**
	 * Builds the object for an existing row and reads its attributes at once through dbLoad with
	 * its own query; dbLoad throws when the id is negative or tresosDB is null.
	 */
	@Deprecated
	public PortAPIOption(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Builds the object from the current row of an already advanced ResultSet, with attributes
	 * naming the selected columns in order; the caller keeps ownership of the ResultSet.
	 */
	@Deprecated
	public PortAPIOption(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Creates a detached object with no database; setters only change memory until
	 * dbSave(TresosDB) stores it.
	 */
	public PortAPIOption() {
		super();
	}

	/**
	 * Moves this object and every loaded child of both collections to the given database. The
	 * identity check returns before the superclass call, so a repeated call with the same database
	 * does not walk the children again. Collections not yet loaded are null and are skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_portArgValues != null) {
			for (IPortDefinedArgumentValue child : m_portArgValues)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_supportedFeatures != null) {
			for (ISwcSupportedFeature child : m_supportedFeatures)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of SWC2_PortAPIOption. The select statement is built once and kept in the
	 * accessor under a name, so later calls reuse it; passing null attributes makes each new
	 * instance run its own dbLoad.
	 */
	public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PortAPIOption_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("PortAPIOption_selectIds", accessor.createSelectIds("SWC2_PortAPIOption", "ID", null, null));
		return dbClassLoadPortAPIOption(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the row with the given id, or returns the cached instance for it. A select-by-id
	 * statement is created on each call; a failed parameter bind queues an error and returns null.
	 */
	public static IPortAPIOption dbClassLoadPortAPIOption(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PortAPIOption_selectClassById", accessor.createSelectRowById("SWC2_PortAPIOption", "ID", null, null));
		try {
			// Parameter 1 is the only placeholder, the ID in the WHERE clause.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPortAPIOption> loadedClasses = dbClassLoadPortAPIOption(tresosDB, selectClassById, null, recurse);
		// An empty result, from a missing row or a queued failure, gives null; otherwise the set
		// holds the one instance for that id.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPortAPIOption(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an instance through the cache, keeping row order
	 * in the returned set. When referingIds is non-null, the last column of each row is read as
	 * the id of a referring row and paired with the instance, so an association loader can attach
	 * it to its owner. Errors are queued on tresosDB rather than thrown, and the entities read so
	 * far are returned.
	 */
	public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IPortAPIOption>> referingIds) {
		LinkedHashSet<IPortAPIOption> classes = new LinkedHashSet<IPortAPIOption>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other threads from using the shared connection and
			// cached statements while this result is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is needed only to find the last column for referingIds.
				// Example: a row with 6 columns yields Pair(getLong(6), instance); without
				// referingIds the value -1 is never used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortAPIOption o = dbClassLoadCreateClassPortAPIOption(tresosDB, result, attributes);
					// A null comes from a row whose id could not be read; its error is already
					// queued, so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPortAPIOption>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
		    // Runs after the lock is released; each association loader reached through
		    // dbLoadReferenced takes the accessor lock itself.
		    if (recurse) {
		    	for (IPortAPIOption o : classes) {
		    		((IPersistentEntity)o).dbLoadReferenced();
		    	}
		    }
		    return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 of every row is the ID. The cache lookup maps one row id to one object, so a row
	 * already loaded keeps its in-memory state and is not re-read. A new instance runs its own
	 * query when attributes is null, or else reads the current row, and is then added to the
	 * cache.
	 */
	private static IPortAPIOption dbClassLoadCreateClassPortAPIOption(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPortAPIOption o = (IPortAPIOption)accessor.getPersistentEntityCache().getEntity(PortAPIOption.class, id);
			if (o == null) {
				if (attributes == null)
					o = new PortAPIOption(tresosDB, id);
				else
					o = new PortAPIOption(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
		}
	}

	/**
	 * Loads the scalar attributes with this object's own query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

   	/**
   	 * Fills the four scalar attributes from one row. When either result or attributes is null,
   	 * both are replaced by a fresh query on this id and the passed values are ignored. Returns
   	 * false when that query fails or finds no row, leaving the fields as they were; throws when
   	 * the id or database is missing.
   	 */
   	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;

			/* Load single attributes */

			if (result == null || attributes == null) {
				ownQuery = true;
				// Statement kept in the accessor under this name; it is built on first use and
				// reused afterwards.
				PreparedStatement stmnt = accessor.getPreparedStatement("PortAPIOption_selectClassSingleAttributes");
				String[] attrs = {"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding"};
				try {

					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("PortAPIOption_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortAPIOption", "ID", null, attrs));
					// attributes is set to the column order of the query just built, so the index
					// lookups below find each column.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// next() positions the cursor on the single row; without a row there is
					// nothing to read and the object keeps its current values.
					if (result == null || result.next() == false)
						return false;

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
	 			// The setters below call dbSave(), which returns at once while m_dbLoop is true,
	 			// so loading does not write the values just read back to the row. The finally
	 			// block clears the flag even when reading fails.
	 			m_dbLoop = true;

	 			// indexOf gives a 0-based position in attributes, and +2 turns it into the 1-based
	 			// column after the leading ID column. Example: with the attrs order built above,
	 			// "indirectAPI" has index 1 and is read from column 3. A name missing from
	 			// attributes gives index -1 and so column 1.
	 			int idx = attributes.indexOf("enableTakeAddress") + 2;
	 			// When the column reports Types.NULL the attribute is marked invalid instead of
	 			// being read as false.
	 			if (result.getMetaData().getColumnType(idx) != Types.NULL)
	 				setEnableTakeAddress(result.getBoolean(idx));
		 		else
		 			setEnableTakeAddressInvalid();

	 			idx = attributes.indexOf("indirectAPI") + 2;
	 			if (result.getMetaData().getColumnType(idx) != Types.NULL)
	 				setIndirectAPI(result.getBoolean(idx));
		 		else
		 			setIndirectAPIInvalid();

	 			idx = attributes.indexOf("errorHandling") + 2;
	 			if (result.getMetaData().getColumnType(idx) != Types.NULL)
	 				setErrorHandling(DataTransformationErrorHandlingEnum.valueOf(result.getString(idx)));
		 		else
		 			setErrorHandlingInvalid();

	 			idx = attributes.indexOf("transformerStatusForwarding") + 2;
	 			if (result.getMetaData().getColumnType(idx) != Types.NULL)
	 				setTransformerStatusForwarding(DataTransformationStatusForwardingEnum.valueOf(result.getString(idx)));
		 		else
		 			setTransformerStatusForwardingInvalid();

	 			// Only a result this method opened is closed; a passed ResultSet belongs to the
	 			// caller, who may still be iterating it.
	 			if (ownQuery)
					result.close();

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// Resets the inherited custom attribute field after a successful load.
			m_customAttributes = null;

			return true;

		} /* synchronized */
   	}

	/**
	 * Loads all four associations without forcing; a loader whose slot is already marked in the
	 * cache returns at once, and a detached object loads nothing.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPort(false);
		dbLoadPortArgValue(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadSupportedFeature(false);
	}

	/**
	 * The variant every scalar setter calls. It does nothing for an object without a database or
	 * id, so edits to a detached object stay in memory until dbSave(TresosDB) stores it.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Stores the entity and its associations in the given database, or writes through to the
	 * current one when tresosDB is null.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Returns at once while dbLoad is filling fields. refs is tested as a bit mask: it must share
	 * a bit with DB_SAVE_BOTH, the value DB_SAVE_ASSOCIATIONS alone selects the links-only path,
	 * and any other value writes the row and adds the links when its DB_SAVE_ASSOCIATIONS bit is
	 * set.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		// An object stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A stored object given an explicit database has nothing left to write unless only
		// associations were asked for. Example: a second dbSave(db) returns here, while dbSave(db,
		// DB_SAVE_ASSOCIATIONS) goes on to write links.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument keeps the current database; a non-null one is adopted, which is how a
		// detached object joins a database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent, found through the internal behavior, must already live in the same database,
		// so a parent has to be stored before its children.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none; inside a
		// caller's transaction these writes commit or roll back with the caller's.
		boolean hasTransaction = accessor.hasTransaction();
 		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// The links-only path needs an existing row, because every link statement carries this
			// object's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				/* Save dependent references */

				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveSupportedFeature(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// No id yet, so a new row is inserted.
				if (m_dbId < 0) {

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortAPIOption_insertSingleAttributes");
 					try {

						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("PortAPIOption_insertSingleAttributes", accessor.createInsertRow("SWC2_PortAPIOption", null, new String[] {
									"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding"}));

						// Parameters 1 to 4 follow the column list above; an invalid attribute is
						// written as SQL NULL, which dbLoad reads back as invalid.
						if (isEnableTakeAddressValid()) {
							insertSingleAttributes.setBoolean(1, getEnableTakeAddress());
						}
						else
							insertSingleAttributes.setNull(1, Types.BOOLEAN);

						if (isIndirectAPIValid()) {
							insertSingleAttributes.setBoolean(2, getIndirectAPI());
						}
						else
							insertSingleAttributes.setNull(2, Types.BOOLEAN);

	 	     			if (isErrorHandlingValid()) {
	 	     				insertSingleAttributes.setString(3, getErrorHandling().toString());
	 	     			}
	 	     			else
	 	     				insertSingleAttributes.setNull(3, Types.VARCHAR);

	 	     			if (isTransformerStatusForwardingValid()) {
	 	     				insertSingleAttributes.setString(4, getTransformerStatusForwarding().toString());
	 	     			}
	 	     			else
	 	     				insertSingleAttributes.setNull(4, Types.VARCHAR);

	 	     			// Exactly one inserted row is expected. On any other count the error is
	 	     			// queued and the method returns, leaving its own transaction open so the
	 	     			// finally block rolls it back.
	 	     			if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	 	     				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	 	     				return;
	 	     			}
						// The generated id must be set before the children are saved, because
						// their link columns receive this id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// Registering in the cache lets loaders and dbClassLoad calls return this same
					// instance for the new id.
					accessor.getPersistentEntityCache().addEntity(this);

					// Children added while detached are saved now: dbSetPortArgValue and
					// dbSetSupportedFeature store each child that has no row and then point its
					// link column at this row.
					dbSavePortArgValue(DB_SAVE_ENTITY);
					dbSaveSupportedFeature(DB_SAVE_ENTITY);
					
				    // For a new row the port link is written here, because setPort made no
				    // database write while this object was detached.
				    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				    	dbSavePort(DB_SAVE_ASSOCIATIONS);
				    	dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);
				    	dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				    	dbSaveSupportedFeature(DB_SAVE_ASSOCIATIONS);
				    }
				}
				else {
					// Existing row: all four attribute columns are rewritten in one statement;
					// associations are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PortAPIOption_updateSingleAttributes");
 					try {

						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("PortAPIOption_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortAPIOption", "ID", null,
									new String[] {"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding"}));

						if (isEnableTakeAddressValid()) {
							updateSingleAttributes.setBoolean(1, getEnableTakeAddress());
						}
						else
							updateSingleAttributes.setNull(1, Types.BOOLEAN);

						if (isIndirectAPIValid()) {
							updateSingleAttributes.setBoolean(2, getIndirectAPI());
						}
						else
							updateSingleAttributes.setNull(2, Types.BOOLEAN);

	 	     			if (isErrorHandlingValid()) {
	 	     				updateSingleAttributes.setString(3, getErrorHandling().toString());
	 	     			}
	 	     			else
	 	     				updateSingleAttributes.setNull(3, Types.VARCHAR);

	 	     			if (isTransformerStatusForwardingValid()) {
	 	     				updateSingleAttributes.setString(4, getTransformerStatusForwarding().toString());
	 	     			}
	 	     			else
	 	     				updateSingleAttributes.setNull(4, Types.VARCHAR);

	 	     			// Parameter 5 is the ID in the WHERE clause.
	 	     			updateSingleAttributes.setLong(5, m_dbId);
	 	     			if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	 	     				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortAPIOption"));
	 	     				return;
	 	     			}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

		 		} /* m_dbId >= 0 */

			}

			// Commits only a transaction this call opened.
			if (!hasTransaction)
				accessor.commitTransaction();

 		} catch (SQLException e) {
 			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction and it is still open, commit was not reached
			// through an exception or an early return, so the transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

	}

	/**
	 * Removes the entity from the database in a fixed order. Child links and the port reference go
	 * first, then the parent link, then custom attributes and the row itself, and finally the
	 * cache entry and the database binding. A non-persistent object is left as it is.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		/* Delete associated outgoing references */

		unsetAllPortArgValue();
		unsetAllSupportedFeature();

		/* Delete single outgoing references */

		unsetAllPort();
		// Clearing the parent goes through nonRecursiveSetSwcInternalBehavior, whose null branch
		// calls dbUnsetSwcInternalBehavior and so dbDelete again. That nested call finds
		// m_swcInternalBehavior already null, so its own parent unset returns early and it goes on
		// to delete the row.
		unsetAllSwcInternalBehavior();

		/* Delete custom attributes */

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction)
				accessor.beginTransaction();
			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PortAPIOption_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("PortAPIOption_removeSingleAttributes", accessor.deleteRowById("SWC2_PortAPIOption", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);

				// The affected row count is not checked.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// After removal from the cache the object is detached, with m_tresosDB null and m_dbId -1.
		// dbSave() then no longer writes, and dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;

	}

	/**
	 * Every instance returns the shared factory instance; its model type keys the custom attribute
	 * lookups at the end of this class.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*------------------- IPortAPIOption -------------------*/

    // Attributes
    protected boolean                    m_enableTakeAddress       = false;
    protected boolean                    m_indirectAPI             = false;
    /**
     * Null means the attribute is unset; isErrorHandlingValid tests for null instead of using
     * m_validMask, and the same holds for the field below.
     */
    protected DataTransformationErrorHandlingEnum          m_errorHandling;
    protected DataTransformationStatusForwardingEnum          m_transformerStatusForwarding;

    /* Port, PortArgValues */
	private IPortPrototype                                     m_port             = null;
	/**
	 * Null until the first load attempt; the loaders and dbSavePortArgValue replace null with an
	 * empty set, so code running after dbLoadPortArgValue can rely on a non-null set. The
	 * LinkedHashSet keeps insertion order.
	 */
	private LinkedHashSet<IPortDefinedArgumentValue>           m_portArgValues    = null;

		/* SwcInternalBehavior, SupportedFeatures */
	private ISwcInternalBehavior                                     m_swcInternalBehavior          = null;
	/**
	 * Same null-until-loaded rule as m_portArgValues, filled by dbLoadSupportedFeature.
	 */
	private LinkedHashSet<ISwcSupportedFeature>           m_supportedFeatures    = null;

    // Methods
    public synchronized void setEnableTakeAddress(boolean enableTakeAddress) throws TresosDBException { m_enableTakeAddress = enableTakeAddress; m_validMask |= 1; dbSave(); }
	/**
	 * Returns the field even when the attribute is invalid, false by default;
	 * getValidEnableTakeAddress throws instead.
	 */
	public synchronized boolean getEnableTakeAddress() { return m_enableTakeAddress; }
	public synchronized boolean getValidEnableTakeAddress() throws TresosDBException { if (!isEnableTakeAddressValid()) throw newInvalidQueryException("EnableTakeAddress"); return getEnableTakeAddress(); }
 	public synchronized boolean isEnableTakeAddressValid() { return (m_validMask & 1) == 1; }
 	public synchronized boolean isEnableTakeAddressOptional() { return false; }
	/**
	 * Clearing the flag keeps the old boolean in the field, so getEnableTakeAddress still returns
	 * it while dbSave writes NULL. Like each setter here, it writes through with dbSave(), which
	 * rewrites all four columns of a stored row and does nothing for a detached object.
	 */
	public synchronized void setEnableTakeAddressInvalid() throws TresosDBException { m_validMask &= ~1; dbSave(); }
	/**
	 * Stores the value and sets bit 2 together, then writes the row through.
	 */
	public synchronized void setIndirectAPI(boolean indirectAPI) throws TresosDBException { m_indirectAPI = indirectAPI; m_validMask |= 2; dbSave(); }
	public synchronized boolean getIndirectAPI() { return m_indirectAPI; }
	public synchronized boolean getValidIndirectAPI() throws TresosDBException { if (!isIndirectAPIValid()) throw newInvalidQueryException("IndirectAPI"); return getIndirectAPI(); }
 	public synchronized boolean isIndirectAPIValid() { return (m_validMask & 2) == 2; }
 	public synchronized boolean isIndirectAPIOptional() { return false; }
	public synchronized void setIndirectAPIInvalid() throws TresosDBException { m_validMask &= ~2; dbSave(); }
	/**
	 * Passing null has the same effect as setErrorHandlingInvalid, since validity is the null
	 * test.
	 */
	public synchronized void setErrorHandling(DataTransformationErrorHandlingEnum errorHandling) throws TresosDBException { m_errorHandling = errorHandling; dbSave(); }
	public synchronized DataTransformationErrorHandlingEnum getErrorHandling() { return m_errorHandling; }
	public synchronized DataTransformationErrorHandlingEnum getValidErrorHandling() throws TresosDBException { if (!isErrorHandlingValid()) throw newInvalidQueryException("ErrorHandling"); return getErrorHandling(); }
 	public synchronized boolean isErrorHandlingValid() { return m_errorHandling != null; }
 	public synchronized boolean isErrorHandlingOptional() { return true; }
	public synchronized void setErrorHandlingInvalid() throws TresosDBException { m_errorHandling = null; dbSave(); }
	/**
	 * As with errorHandling, null marks the attribute invalid and dbSave writes SQL NULL for it.
	 */
	public synchronized void setTransformerStatusForwarding(DataTransformationStatusForwardingEnum transformerStatusForwarding) throws TresosDBException { m_transformerStatusForwarding = transformerStatusForwarding; dbSave(); }
	public synchronized DataTransformationStatusForwardingEnum getTransformerStatusForwarding() { return m_transformerStatusForwarding; }
	public synchronized DataTransformationStatusForwardingEnum getValidTransformerStatusForwarding() throws TresosDBException { if (!isTransformerStatusForwardingValid()) throw newInvalidQueryException("TransformerStatusForwarding"); return getTransformerStatusForwarding(); }
 	public synchronized boolean isTransformerStatusForwardingValid() { return m_transformerStatusForwarding != null; }
 	public synchronized boolean isTransformerStatusForwardingOptional() { return true; }
	public synchronized void setTransformerStatusForwardingInvalid() throws TresosDBException { m_transformerStatusForwarding = null; dbSave(); }

  	/* Port */
	
	protected void setPort_(IPortPrototype port) { setPort(port); }
	
	/**
	 * Loads the reference, drops it when the port is no longer stored, and casts it to the
	 * implementation class.
	 */
	protected AbstractPortPrototype getPort_() {
		dbLoadPort(false);
		checkPort();
		return (AbstractPortPrototype)m_port;
	}

	/**
	 * Loads the stored reference first so the comparison below sees the database state. The old
	 * link column is cleared before m_port changes and then written for the new port. For a
	 * detached object both steps write nothing, and dbSave writes the link later.
	 */
	public void setPort(IPortPrototype port) throws TresosDBException {
		dbLoadPort(false);
		if (m_port == port)
			return;
		checkSetPort(port);
		if (m_port != null)
			dbUnsetPort(m_port);
		m_port = port;
		if (m_port != null)
			dbSetPort(m_port);
	}

	/**
	 * Accepts null and detached ports; only a port from another database is rejected here. A
	 * detached port still fails in dbSetPort when this object is already stored.
	 */
	private void checkSetPort(IPortPrototype port) throws TresosDBException {
		if (port == null)
			return;
		if (dbGetTresosDB() != null) {
			if (port.dbGetTresosDB() != null && dbGetTresosDB() != port.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPort() throws TresosDBException {
		setPort(null);
	}

	/**
	 * Loads the reference and lets checkPort drop one whose port has lost its row, so the result
	 * may become null.
	 */
	public IPortPrototype getPort() throws TresosDBException {
		dbLoadPort(false);
		checkPort();
		return m_port;
	}

	public IPortPrototype getValidPort() throws TresosDBException {
		if (!isPortValid())
			throw newInvalidQueryException("Port");
		return getPort();
	}

	/**
	 * Same load and cleanup as getPort, so a reference to a port deleted from the database reads
	 * as not valid.
	 */
	public boolean isPortValid() throws TresosDBException {
		dbLoadPort(false);
		checkPort();
		return m_port != null;
	}

	public boolean isPortOptional() {
		return true;
	}

	/**
	 * For a stored object, a referenced port that is no longer persistent is dropped through
	 * setPort(null), which also clears the link column.
	 */
	private void checkPort() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_port != null && !m_port.dbIsPersistent())
				setPort(null);
		}
	}

	private void dbSetPort(IPortPrototype port) throws TresosDBException {
		dbSetPort(port, DB_SAVE_BOTH);
	}

	/**
	 * True once the link column is known to hold m_port's id, set by a successful dbSetPort or by
	 * dbLoadPort. It spares a repeated update and tells dbUnsetPort whether there is a column to
	 * clear.
	 */
	private boolean m_dbIsSetPort = false;

	/**
	 * Writes the port's id into PortAPIOption_Port_ID of this row, with parameter 1 the port id
	 * and parameter 2 the ID in the WHERE clause. A detached object writes nothing, and a stored
	 * object referencing a port without a row throws. SQL failures are queued and leave the flag
	 * false, so a later save tries again.
	 */
	private void dbSetPort(IPortPrototype port, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			/* will be handeled by dbSave() */
		}
		else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!port.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortAPIOption", "port",
							getNearestIdentifiableAsPath(), "IPortPrototype"));
				}
				if (m_dbIsSetPort == false) {
					long otherId = port.dbGetId();

						PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPort");
						try {

						if (query == null)
							query = accessor.createPreparedStatement("PortAPIOption_dbSetPort", accessor.createUpdateRow("SWC2_PortAPIOption", "ID", null, new String[] {
								"PortAPIOption_Port_ID"}));
							query.setLong(1, otherId);
	 						query.setLong(2, this.m_dbId);
	 						dbExecuteUpdate(query);
	 						m_dbIsSetPort = true;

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
	 * Sets the link column to NULL when one was written, then clears the flag in every case,
	 * including for a detached object.
	 */
	private void dbUnsetPort(IPortPrototype port) {
		if (m_dbIsSetPort && dbIsPersistent()) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

						PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPort");
						try {

							if (query == null)
								query = accessor.createPreparedStatement("PortAPIOption_dbSetPort", accessor.createUpdateRow("SWC2_PortAPIOption", "ID", null, new String[] {
									"PortAPIOption_Port_ID"}));
							query.setNull(1, Types.INTEGER);
	 						query.setLong(2,  this.m_dbId);
	 						dbExecuteUpdate(query);

		 					} catch (SQLException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 					} catch (TresosDBException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 					}

				} /* synchronized(accessor) */

		}

 		m_dbIsSetPort = false;

	}

	/**
	 * Loads the port reference of every PortAPIOption row with one join query and stores each
	 * result on its owning cached instance. Slot 0 in the cache records that this was done, so
	 * later calls return at once unless recurse forces a reload.
	 */
	protected void dbLoadPort(boolean recurse) {
		if (!dbIsPersistent()) {
			/* not persistent: nothing to load */
		}
		else {

	 		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	 		synchronized(accessor) {
		 		if (!recurse && cache.isLoaded(dbGetType(), 0))
		 			return;

	 			// Columns selected from the port table alongside each id and passed to the port
	 			// loader as its attribute list.
	 			List<String> dbLoadAttributesPort = Arrays.asList(new String[] {"category", "uuid", "shortName", "mayBeUnconnected"});
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadPort");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PortAPIOption_dbLoadPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
								"SWC2_PortAPIOption", "ID", "PortAPIOption_Port_ID", dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()])));
					// Each pair holds the id of an owning PortAPIOption row and the port found for
					// it.
					List<Pair<Long,IPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPortPrototype>>();

					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPort, recurse,
							referencedIds);
					// This instance starts with no port, so it stays null when no row refers from
					// it.
					m_port = null;
					boolean isDbClassLoadPortAPIOption = false;
					for (Pair<Long,IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one load of all PortAPIOption
						// rows, and the flag keeps that to once per call. Example: pairs for
						// owners 5, 8 and 9 with none cached cause one full load, after which all
						// three lookups find their instances.
						if (other == null && (isDbClassLoadPortAPIOption == false)) {
							dbClassLoadPortAPIOption(m_tresosDB, false);
							isDbClassLoadPortAPIOption = true;
							other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						}

						// instanceof also filters out a null lookup, so a pair whose owner still
						// cannot be found is skipped.
						if (other instanceof PortAPIOption) {
							((PortAPIOption)other).m_port = referencedId.getLast();
	 						((PortAPIOption)other).m_dbIsSetPort = true;
						}
					}

					// Marked loaded only after the loop; a queued failure leaves slot 0 unmarked
					// so the next access tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
		 	} /* synchronized(accessor) */
		} /* else */
	}

	/**
	 * Rewrites the port link for a stored object; m_dbIsSetPort keeps a link already written from
	 * being updated again.
	 */
	protected void dbSavePort(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			/* Will be handled by dbSave() */
		}
		else if (m_port != null) {
			dbSetPort(m_port, ref);
		}
	}

  	/* PortArgValues */
	
	protected void setPortArgValues_(Set<IPortDefinedArgumentValue> portArgValues) {
		// Replaces the collection: each current child is removed through removePortArgValue while
		// iterating over a copy, since removal changes the set, then each given child is added. A
		// null argument only clears.
		Set<? extends IPortDefinedArgumentValue> entities = getPortArgValues();
		if (entities != null) {
			for (IPortDefinedArgumentValue entity : new ArrayList<IPortDefinedArgumentValue>(entities))
				removePortArgValue(entity);
		}
		if (portArgValues != null) {
			for (IPortDefinedArgumentValue entity : portArgValues)
				addPortArgValue(entity);
		}
	}

	/**
	 * Loads the set and returns it directly, cast to the implementation type; callers get the live
	 * set, not a read-only view.
	 */
	@SuppressWarnings("unchecked") protected LinkedHashSet<PortDefinedArgumentValue> getPortArgValues_() {
		dbLoadPortArgValue(false);
		Object result = m_portArgValues;
		return (LinkedHashSet<PortDefinedArgumentValue>) result;
   	}

	/**
	 * Adds a child by asking it to set this object as its owner through
	 * nonRecursiveSetPortAPIOption. This method itself does not touch m_portArgValues or the link
	 * column; nonRecursiveAddPortArgValue is the method that does both. A child already in the set
	 * is ignored, and null fails the assertion.
	 */
	public void addPortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		Assert.assertNotNull("portArgValue", portArgValue);
		dbLoadPortArgValue(false);

		if (m_portArgValues.contains(portArgValue))
			return;

		checkAddPortArgValue(portArgValue);

		((PortDefinedArgumentValue)portArgValue).nonRecursiveSetPortAPIOption(this);
	}

	/**
	 * Adds to the set and writes the child's link column without the checks of addPortArgValue and
	 * without calling back into the child. A child already present stays once in the set, and the
	 * link write is skipped when m_dbIsSetPortArgValues records it.
	 */
	public void nonRecursiveAddPortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		dbLoadPortArgValue(false);

		m_portArgValues.add(portArgValue);
		dbSetPortArgValue(portArgValue);
	}

	/**
	 * A child that lives in a database but has no parent is a root entity and may not be adopted,
	 * and a child from another database is rejected. Detached children pass.
	 */
	private void checkAddPortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		if (portArgValue == null)
			return;

 		IClassEntity parent = ((IClassEntity)portArgValue).modelGetParent();
		if (portArgValue.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null) {
			if (portArgValue.dbGetTresosDB() != null && dbGetTresosDB() != portArgValue.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the child from the set, tells the child it has no owner, then clears its link
	 * column; a child not in the set is ignored.
	 */
	public void removePortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		Assert.assertNotNull("portArgValue", portArgValue);

		dbLoadPortArgValue(false);
		if (m_portArgValues.contains(portArgValue)) {
			m_portArgValues.remove(portArgValue);
			portArgValue.setPortAPIOption(null);
			dbUnsetPortArgValue(portArgValue);
		}
	}

	/**
	 * Removes the child and clears its link column without calling back into the child.
	 */
	public void nonRecursiveRemovePortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		Assert.assertNotNull("portArgValue", portArgValue);

		dbLoadPortArgValue(false);
		if (m_portArgValues.contains(portArgValue)) {
			m_portArgValues.remove(portArgValue);
			dbUnsetPortArgValue(portArgValue);
		}
	}

	/**
	 * Detaches every child while iterating over a copy: each gets setPortAPIOption(null) and a
	 * cleared link column, then the set is emptied.
	 */
	protected void unsetAllPortArgValue() throws TresosDBException {
		dbLoadPortArgValue(false);
		if (m_portArgValues == null)
			return;

		for (IPortDefinedArgumentValue portArgValue : new ArrayList<IPortDefinedArgumentValue>(m_portArgValues)) {
			portArgValue.setPortAPIOption(null);
			dbUnsetPortArgValue(portArgValue);
		}
		m_portArgValues.clear();
	}

	/**
	 * Read-only view that reflects later changes to the set; after dbLoadPortArgValue the set
	 * behind it is non-null.
	 */
	public Set<? extends IPortDefinedArgumentValue> getPortArgValues() throws TresosDBException {
		dbLoadPortArgValue(false);
		return Collections.unmodifiableSet(m_portArgValues);
	}
	
	public boolean isPortArgValueOptional() {
		return true;
	}

	private void dbSetPortArgValue(IPortDefinedArgumentValue portArgValue) throws TresosDBException {
		dbSetPortArgValue(portArgValue, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column already holds this object's id, filled by dbSetPortArgValue and
	 * dbLoadPortArgValue and emptied by dbUnsetPortArgValue; it keeps repeated saves from issuing
	 * the same update.
	 */
	private HashSet<IPortDefinedArgumentValue> m_dbIsSetPortArgValues = new HashSet<IPortDefinedArgumentValue>(4);
	/**
	 * Points the child's PortDefinedArgumentValue_PortAPIOption_ID at this row. Nothing happens
	 * for a detached object, because dbSave repeats this after the insert.
	 */
	private void dbSetPortArgValue(IPortDefinedArgumentValue portArgValue, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			/* will be handeled by dbSave() */
		}
		else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A child without a row is saved first so it has an id to update; with
				// DB_SAVE_ASSOCIATIONS a stored child is saved again so it writes its own links.
				if (!portArgValue.dbIsPersistent()) {
					((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);
				}

				if (m_dbIsSetPortArgValues.contains(portArgValue) == false) {
					long otherId = portArgValue.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
					try {

						if (query == null)
							query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue", accessor.createUpdateRow("SWC2_PortDefinedArgumentValue", "ID", null, new String[] {
								"PortDefinedArgumentValue_PortAPIOption_ID"}));
						// Parameter 1 is this row's id for the link column, parameter 2 the
						// child's ID in the WHERE clause.
						query.setLong(1, this.m_dbId);
	    				query.setLong(2, otherId);
	    				dbExecuteUpdate(query);
	    				m_dbIsSetPortArgValues.add(portArgValue);

	    			} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				} /* m_dbIsSetPortArgValues */
			} /* synchronized */
		} /* else */
	}

	/**
	 * Sets the child's link column to NULL only when the link was recorded and both sides are
	 * stored; the record is dropped in any case.
	 */
	private void dbUnsetPortArgValue(IPortDefinedArgumentValue portArgValue) {
		if (m_dbIsSetPortArgValues.contains(portArgValue) && dbIsPersistent() && portArgValue.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = portArgValue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue", accessor.createUpdateRow("SWC2_PortDefinedArgumentValue", "ID", null, new String[] {
							"PortDefinedArgumentValue_PortAPIOption_ID"}));
					query.setNull(1, Types.INTEGER);
   				query.setLong(2, otherId);
   				dbExecuteUpdate(query);

	  				} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  				} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			} /* synchronized */
		}
  		m_dbIsSetPortArgValues.remove(portArgValue);
	}

	/**
	 * Loads the children of every PortAPIOption row with one query on the child table's link
	 * column and hands each child to its cached owner. Slot 1 records completion, and with recurse
	 * the current set is discarded and rebuilt. Whichever path is taken, m_portArgValues is
	 * non-null on return.
	 */
	protected void dbLoadPortArgValue(boolean recurse) {
      	if (!dbIsPersistent()) {
			/* not persistent: nothing to load */
      	}
      	else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	 		synchronized(accessor) {
		 		// Already loaded and not forced: only make sure the set exists, since an owner
		 		// with no children gets no set from the loop below.
		 		if (cache.isLoaded(dbGetType(), 1)) {
		 			if (!recurse) {
		 				if (m_portArgValues == null)
		 					m_portArgValues = new LinkedHashSet<IPortDefinedArgumentValue>();
		 				return;
		 			}
		 			// A forced reload drops this instance's set and the loop below rebuilds it;
		 			// other owners keep theirs, and adding a child already in a LinkedHashSet
		 			// leaves one entry.
		 			m_portArgValues = null;
		 		}

		 		// No extra child columns are selected here.
		 		List<String> dbLoadAttributesPortArgValue = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadPortArgValue");
		 		try {
			 		if (query == null)
			 			query = accessor.createPreparedStatement("PortAPIOption_dbLoadPortArgValue", accessor.createSelectRow("SWC2_PortDefinedArgumentValue", "ID", null, "PortDefinedArgumentValue_PortAPIOption_ID",
			 					dbLoadAttributesPortArgValue.toArray(new String[dbLoadAttributesPortArgValue.size()])));
			 		// Each pair holds an owner id from the link column and the child row loaded
			 		// for it.
			 		List<Pair<Long,IPortDefinedArgumentValue>> referencedIds = new ArrayList<Pair<Long,IPortDefinedArgumentValue>>();

			 		PortDefinedArgumentValue.dbClassLoadPortDefinedArgumentValue(m_tresosDB, query, dbLoadAttributesPortArgValue, recurse,
							referencedIds);

			 		boolean isDbClassLoadPortAPIOption = false;
					for (Pair<Long,IPortDefinedArgumentValue> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						// Same one-time full load of PortAPIOption rows as in dbLoadPort when an
						// owner is not cached.
						if (other == null && (isDbClassLoadPortAPIOption == false)) {
							dbClassLoadPortAPIOption(m_tresosDB, false);
							isDbClassLoadPortAPIOption = true;
							other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						}

						if (other instanceof PortAPIOption) {
							// An owner gets a set with its first child; the child is also recorded
							// as linked, so a later save does not rewrite its link column.
							if (((PortAPIOption)other).m_portArgValues == null)
								((PortAPIOption)other).m_portArgValues = new LinkedHashSet<IPortDefinedArgumentValue>();
							((PortAPIOption)other).m_portArgValues.add(referencedId.getLast());
	 						((PortAPIOption)other).m_dbIsSetPortArgValues.add(referencedId.getLast());
						}
					}

					// Marked only after all pairs are handed out; a queued failure leaves slot 1
					// open for a retry.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			} /* synchronized */
      	}
      	
      	// Reached for detached objects too, which gives them an empty set to add to.
      	synchronized (this) {
      		if (m_portArgValues == null)
      			m_portArgValues = new LinkedHashSet<IPortDefinedArgumentValue>();
      	}

	}

  	/**
  	 * For a stored object, writes or re-saves every child link with the given ref; a missing set
  	 * is replaced by an empty one.
  	 */
  	protected void dbSavePortArgValue(int ref) throws TresosDBException {
  		if (!dbIsPersistent()) {
  			/* Will be handled in dbSave() */
  		}
  		else {
  			if (m_portArgValues != null) {
  				for (IPortDefinedArgumentValue o : m_portArgValues) {
  					dbSetPortArgValue(o, ref);
				}
  			}
  			else
  				m_portArgValues = new LinkedHashSet<IPortDefinedArgumentValue>();
  		}
	}

  	/* SwcInternalBehavior */
	
	protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior) { setSwcInternalBehavior(swcInternalBehavior); }

	/**
	 * Loads the parent and casts it to the implementation class.
	 */
	protected SwcInternalBehavior getSwcInternalBehavior_() {
		dbLoadSwcInternalBehavior(false);
		return (SwcInternalBehavior)m_swcInternalBehavior;
	}

	/**
	 * Changes the parent: the same value is a no-op, checkSetSwcInternalBehavior validates, then
	 * nonRecursiveSetSwcInternalBehavior does the work.
	 */
	public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior)
			return;

		checkSetSwcInternalBehavior(swcInternalBehavior);

		nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
	}

	/**
	 * Moves this object to a new parent without validation. The old parent drops it from its
	 * collection first. A null new parent deletes this object's row and detaches it, while a
	 * non-null one adds it to the parent's collection and moves it, with its children, into the
	 * parent's database.
	 */
	public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior)
			return;

		ISwcInternalBehavior old = m_swcInternalBehavior;
		if (old instanceof SwcInternalBehavior)
			((SwcInternalBehavior)old).nonRecursiveRemovePortAPIOption(this);

		// Losing the parent removes the entity from the database: dbUnsetSwcInternalBehavior runs
		// dbDelete, then the database binding is cleared.
		if (swcInternalBehavior == null) {
			m_swcInternalBehavior = null;
			dbUnsetSwcInternalBehavior(old);
			dbSetTresosDB(null);
		}

		// In the null case this assignment repeats the null set above.
		m_swcInternalBehavior = swcInternalBehavior;

		if (m_swcInternalBehavior != null) {
			if (m_swcInternalBehavior instanceof SwcInternalBehavior)
				((SwcInternalBehavior)m_swcInternalBehavior).nonRecursiveAddPortAPIOption(this);
			// A detached object joins the parent's database here, and dbSetTresosDB passes it on
			// to all loaded children.
			dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
			dbSetSwcInternalBehavior(m_swcInternalBehavior);
		}

	}

	/**
	 * Once in a database, an entity without a parent is a root and cannot be given one; a parent
	 * from another database is rejected.
	 */
	private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		if (swcInternalBehavior == null)
			return;
		if (dbGetTresosDB() != null) {
			if (!modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			if (swcInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcInternalBehavior() throws TresosDBException {
		setSwcInternalBehavior(null);
	}

	public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		return m_swcInternalBehavior;
	}

	public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
		if (!isSwcInternalBehaviorValid())
			throw newInvalidQueryException("SwcInternalBehavior");
		return getSwcInternalBehavior();
	}

	/**
	 * Valid means a parent is set, after loading it.
	 */
	public boolean isSwcInternalBehaviorValid() throws TresosDBException {
		return getSwcInternalBehavior() != null;
	}
	
	public boolean isSwcInternalBehaviorOptional() {
		return true;
	}

	private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing for the parent link; dbLoadSwcInternalBehavior reads the parent from the
	 * PortAPIOption_SwcInternalBehavior_ID column.
	 */
	private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref) throws TresosDBException {
		/* Intentionally empty */
	}

	/**
	 * Unlinking from the parent deletes this object's row and all its links through dbDelete.
	 */
	private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the parent of every PortAPIOption row with one join against CMN2_InternalBehavior and
	 * sets it on each cached owner. Slot 2 records completion unless recurse forces a reload.
	 * Unlike the port, no flag tracks a written link.
	 */
	protected void dbLoadSwcInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) {
			/* not persistent: nothing to load */
		}
		else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	 		synchronized(accessor) {
		 		if (!recurse && cache.isLoaded(dbGetType(), 2))
		 			return;

	 			List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"});
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadSwcInternalBehavior");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PortAPIOption_dbLoadSwcInternalBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type",
								"SWC2_PortAPIOption", "ID", "PortAPIOption_SwcInternalBehavior_ID", dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
					List<Pair<Long,ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long,ISwcInternalBehavior>>();

					SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse,
							referencedIds);
					// Cleared first so this instance has no parent when no row refers from it.
					m_swcInternalBehavior = null;
					boolean isDbClassLoadPortAPIOption = false;
					for (Pair<Long,ISwcInternalBehavior> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						// One-time full load of owners as in the other loaders.
						if (other == null && (isDbClassLoadPortAPIOption == false)) {
							dbClassLoadPortAPIOption(m_tresosDB, false);
							isDbClassLoadPortAPIOption = true;
							other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						}

						if (other instanceof PortAPIOption) {
							((PortAPIOption)other).m_swcInternalBehavior = referencedId.getLast();
						}
					}

					// Marked only after the loop, so a queued failure leaves slot 2 open.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		 	} /* synchronized(accessor) */
		} /* else */
	}

	/**
	 * Delegates to the empty dbSetSwcInternalBehavior, so saving associations writes no parent
	 * column.
	 */
	protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			/* will be handled by dbSave() */
		}
		else if (m_swcInternalBehavior != null) {
			dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
		}
	}

  	/* SupportedFeatures */
	
	protected void setSupportedFeatures_(Set<ISwcSupportedFeature> supportedFeatures) {
		// Replaces the collection: current features are removed while iterating over a copy, then
		// each given feature is added; null only clears.
		Set<? extends ISwcSupportedFeature> entities = getSupportedFeatures();
		if (entities != null) {
			for (ISwcSupportedFeature entity : new ArrayList<ISwcSupportedFeature>(entities))
				removeSupportedFeature(entity);
		}
		if (supportedFeatures != null) {
			for (ISwcSupportedFeature entity : supportedFeatures)
				addSupportedFeature(entity);
		}
	}

	/**
	 * Loads and returns the live set cast to the abstract implementation type.
	 */
	@SuppressWarnings("unchecked") protected LinkedHashSet<AbstractSwcSupportedFeature> getSupportedFeatures_() {
		dbLoadSupportedFeature(false);
		Object result = m_supportedFeatures;
		return (LinkedHashSet<AbstractSwcSupportedFeature>) result;
   	}

	/**
	 * Adds a feature by having it set this object as its owner through
	 * nonRecursiveSetPortAPIOption; neither the set nor the link column is touched here. A
	 * duplicate is ignored and null fails the assertion.
	 */
	public void addSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		Assert.assertNotNull("supportedFeature", supportedFeature);
		dbLoadSupportedFeature(false);

		if (m_supportedFeatures.contains(supportedFeature))
			return;

		checkAddSupportedFeature(supportedFeature);

		((AbstractSwcSupportedFeature)supportedFeature).nonRecursiveSetPortAPIOption(this);
	}

	/**
	 * Adds to the set and writes the feature's link column without checks or a call back into the
	 * feature.
	 */
	public void nonRecursiveAddSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		dbLoadSupportedFeature(false);

		m_supportedFeatures.add(supportedFeature);
		dbSetSupportedFeature(supportedFeature);
	}

	/**
	 * Rejects a stored feature that has no parent, since it is a root, and a feature from another
	 * database; detached features pass.
	 */
	private void checkAddSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		if (supportedFeature == null)
			return;

	 	IClassEntity parent = ((IClassEntity)supportedFeature).modelGetParent();
		if (supportedFeature.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null) {
			if (supportedFeature.dbGetTresosDB() != null && dbGetTresosDB() != supportedFeature.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the feature, tells it it has no owner, then clears its link column; a feature not in
	 * the set is ignored.
	 */
	public void removeSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		Assert.assertNotNull("supportedFeature", supportedFeature);

		dbLoadSupportedFeature(false);
		if (m_supportedFeatures.contains(supportedFeature)) {
			m_supportedFeatures.remove(supportedFeature);
			supportedFeature.setPortAPIOption(null);
			dbUnsetSupportedFeature(supportedFeature);
		}
	}

	/**
	 * Removes the feature and clears its link column without calling back into it.
	 */
	public void nonRecursiveRemoveSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		Assert.assertNotNull("supportedFeature", supportedFeature);

		dbLoadSupportedFeature(false);
		if (m_supportedFeatures.contains(supportedFeature)) {
			m_supportedFeatures.remove(supportedFeature);
			dbUnsetSupportedFeature(supportedFeature);
		}
	}

	/**
	 * Detaches every feature while iterating over a copy, then empties the set.
	 */
	protected void unsetAllSupportedFeature() throws TresosDBException {
		dbLoadSupportedFeature(false);
		if (m_supportedFeatures == null)
			return;

		for (ISwcSupportedFeature supportedFeature : new ArrayList<ISwcSupportedFeature>(m_supportedFeatures)) {
			supportedFeature.setPortAPIOption(null);
			dbUnsetSupportedFeature(supportedFeature);
		}
		m_supportedFeatures.clear();
	}

	/**
	 * Read-only view of the live set, non-null after dbLoadSupportedFeature.
	 */
	public Set<? extends ISwcSupportedFeature> getSupportedFeatures() throws TresosDBException {
		dbLoadSupportedFeature(false);
		return Collections.unmodifiableSet(m_supportedFeatures);
	}
	
	public boolean isSupportedFeatureOptional() {
		return true;
	}

	private void dbSetSupportedFeature(ISwcSupportedFeature supportedFeature) throws TresosDBException {
		dbSetSupportedFeature(supportedFeature, DB_SAVE_BOTH);
	}

	/**
	 * Features whose SwcSupportedFeature_PortAPIOption_ID already holds this id; it keeps repeated
	 * saves from issuing the same update.
	 */
	private HashSet<ISwcSupportedFeature> m_dbIsSetSupportedFeatures = new HashSet<ISwcSupportedFeature>(4);
	/**
	 * Points the feature's link column at this row, first saving a feature that has no row; with
	 * DB_SAVE_ASSOCIATIONS a stored feature is saved again. A detached object writes nothing.
	 */
	private void dbSetSupportedFeature(ISwcSupportedFeature supportedFeature, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			/* will be handeled by dbSave() */
		}
		else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!supportedFeature.dbIsPersistent()) {
					((IPersistentEntity)supportedFeature).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)supportedFeature).dbSave(m_tresosDB, ref);
				}

				if (m_dbIsSetSupportedFeatures.contains(supportedFeature) == false) {
					long otherId = supportedFeature.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetSupportedFeature");
					try {

						if (query == null)
							query = accessor.createPreparedStatement("PortAPIOption_dbSetSupportedFeature", accessor.createUpdateRow("SWC2_SwcSupportedFeature", "ID", null, new String[] {
								"SwcSupportedFeature_PortAPIOption_ID"}));
						// Parameter 1 is this row's id, parameter 2 the feature's ID in the WHERE
						// clause.
						query.setLong(1, this.m_dbId);
	    				query.setLong(2, otherId);
	    				dbExecuteUpdate(query);
	    				m_dbIsSetSupportedFeatures.add(supportedFeature);

	    			} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				} /* m_dbIsSetSupportedFeatures */
			} /* synchronized */
		} /* else */
	}

	/**
	 * Writes NULL only when the link was recorded and both sides are stored; the record is dropped
	 * in any case.
	 */
	private void dbUnsetSupportedFeature(ISwcSupportedFeature supportedFeature) {
		if (m_dbIsSetSupportedFeatures.contains(supportedFeature) && dbIsPersistent() && supportedFeature.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = supportedFeature.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbSetSupportedFeature");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("PortAPIOption_dbSetSupportedFeature", accessor.createUpdateRow("SWC2_SwcSupportedFeature", "ID", null, new String[] {
							"SwcSupportedFeature_PortAPIOption_ID"}));
					query.setNull(1, Types.INTEGER);
   				query.setLong(2, otherId);
   				dbExecuteUpdate(query);

	  				} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  				} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			} /* synchronized */
		}
  		m_dbIsSetSupportedFeatures.remove(supportedFeature);
	}

	/**
	 * Loads the features of every PortAPIOption row with one query on the feature table's link
	 * column, selecting supportBufferLocking and naming the type column for the abstract feature
	 * loader. Slot 3 records completion, and m_supportedFeatures is non-null on return.
	 */
	protected void dbLoadSupportedFeature(boolean recurse) {
      	if (!dbIsPersistent()) {
			/* not persistent: nothing to load */
      	}
      	else {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	 		synchronized(accessor) {
		 		// Already loaded and not forced: only make sure the set exists; a forced reload
		 		// drops and rebuilds it.
		 		if (cache.isLoaded(dbGetType(), 3)) {
		 			if (!recurse) {
		 				if (m_supportedFeatures == null)
		 					m_supportedFeatures = new LinkedHashSet<ISwcSupportedFeature>();
		 				return;
		 			}
		 			m_supportedFeatures = null;
		 		}

		 		List<String> dbLoadAttributesSupportedFeature = Arrays.asList(new String[] {"supportBufferLocking"});
				PreparedStatement query = accessor.getPreparedStatement("PortAPIOption_dbLoadSupportedFeature");
		 		try {
			 		if (query == null)
			 			query = accessor.createPreparedStatement("PortAPIOption_dbLoadSupportedFeature", accessor.createSelectRow("SWC2_SwcSupportedFeature", "ID", "SwcSupportedFeature_Type", "SwcSupportedFeature_PortAPIOption_ID",
			 					dbLoadAttributesSupportedFeature.toArray(new String[dbLoadAttributesSupportedFeature.size()])));
			 		List<Pair<Long,ISwcSupportedFeature>> referencedIds = new ArrayList<Pair<Long,ISwcSupportedFeature>>();

			 		AbstractSwcSupportedFeature.dbClassLoadAbstractSwcSupportedFeature(m_tresosDB, query, dbLoadAttributesSupportedFeature, recurse,
							referencedIds);
			 		
			 		boolean isDbClassLoadPortAPIOption = false;
					for (Pair<Long,ISwcSupportedFeature> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPortAPIOption other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						// One-time full load of owners as in the other loaders.
						if (other == null && (isDbClassLoadPortAPIOption == false)) {
							dbClassLoadPortAPIOption(m_tresosDB, false);
							isDbClassLoadPortAPIOption = true;
							other = (IPortAPIOption)cache.getEntity(dbGetType(), id);
						}

						if (other instanceof PortAPIOption) {
							// An owner gets a set with its first feature, and the feature is
							// recorded as already linked.
							if (((PortAPIOption)other).m_supportedFeatures == null)
								((PortAPIOption)other).m_supportedFeatures = new LinkedHashSet<ISwcSupportedFeature>();
							((PortAPIOption)other).m_supportedFeatures.add(referencedId.getLast());
	 						((PortAPIOption)other).m_dbIsSetSupportedFeatures.add(referencedId.getLast());
						}
					}

			 		// Marked only after all pairs are handed out; a queued failure leaves slot 3
			 		// open.
			 		cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			} /* synchronized */
      	}
      	
      	// Reached for detached objects too, giving them an empty set.
      	synchronized (this) {
      		if (m_supportedFeatures == null)
      			m_supportedFeatures = new LinkedHashSet<ISwcSupportedFeature>();
      	}

	}

  	/**
  	 * For a stored object, writes or re-saves every feature link with the given ref; a missing set
  	 * is replaced by an empty one.
  	 */
  	protected void dbSaveSupportedFeature(int ref) throws TresosDBException {
  		if (!dbIsPersistent()) {
  			/* Will be handled in dbSave() */
  		}
  		else {
  			if (m_supportedFeatures != null) {
  				for (ISwcSupportedFeature o : m_supportedFeatures) {
  					dbSetSupportedFeature(o, ref);
				}
  			}
  			else
  				m_supportedFeatures = new LinkedHashSet<ISwcSupportedFeature>();
  		}
	}


	/*------------------- IClassEntity implementation -------------------*/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Fixed list of the types accepted as parents; modelGetParent itself reports only the
		// internal behavior.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
	}

	/**
	 * The parent is the internal behavior, loaded on demand; null when none is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getSwcInternalBehavior();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new PortAPIOption();
	}

	/**
	 * Gives the role name of an entity whose parent is this object; null for any other entity.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IPortDefinedArgumentValue && entity.modelGetParent() == this) return "portArgValue";
		else if (entity instanceof ISwcSupportedFeature && entity.modelGetParent() == this) return "supportedFeature";
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first call and shared by all instances as an unmodifiable list.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"portArgValue", "supportedFeature"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns argument values, then supported features, each in its set's iteration order, loading
	 * both collections first.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getPortArgValues_());
		results.addAll(getSupportedFeatures_());
		return results;
	}

	/**
	 * Unknown names throw TresosDBException.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "portArgValue":
			results.addAll(getPortArgValues_());
			break;
		case "supportedFeature":
			results.addAll(getSupportedFeatures_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
		return results;
	}

	/**
	 * Type-checks, then goes through the add methods so the root and cross-database checks apply.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "portArgValue":
			if (child instanceof IPortDefinedArgumentValue == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortDefinedArgumentValue.class.getSimpleName());
			addPortArgValue((IPortDefinedArgumentValue)child);
			break;
		case "supportedFeature":
			if (child instanceof ISwcSupportedFeature == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcSupportedFeature.class.getSimpleName());
			addSupportedFeature((ISwcSupportedFeature)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	/**
	 * Removal goes through the remove methods, which also tell the child it has no owner.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "portArgValue":
			if (child instanceof IPortDefinedArgumentValue == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortDefinedArgumentValue.class.getSimpleName());
			removePortArgValue((IPortDefinedArgumentValue)child);
			break;
		case "supportedFeature":
			if (child instanceof ISwcSupportedFeature == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcSupportedFeature.class.getSimpleName());
			removeSupportedFeature((ISwcSupportedFeature)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	/**
	 * Both child roles hold many elements.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "portArgValue":
			return false;
		case "supportedFeature":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "portArgValue":
			return false;
		case "supportedFeature":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	/**
	 * Only argument values are ordered; their LinkedHashSet keeps insertion order, and the loader
	 * adds rows in query order.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "portArgValue":
			return true;
		case "supportedFeature":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "portArgValue": return IPortDefinedArgumentValue.class;
		case "supportedFeature": return ISwcSupportedFeature.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}

	/**
	 * "port" is the only reference name.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"port"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Calls getPort, which loads and may drop a stale reference, so the list has at most one
	 * element.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPort() != null)
			results.add((IClassEntity)getPort());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "port":
			if (getPort() != null)
				results.add((IClassEntity)getPort());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "port":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "port":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "port":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
		}
	}

	/**
	 * Setting a reference replaces the current port through setPort.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "port":
			if (ref instanceof IPortPrototype == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IPortPrototype.class.getSimpleName());
			setPort((IPortPrototype)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}

	/**
	 * The given ref is only type-checked; the current port is cleared whatever it is.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "port":
			if (ref instanceof IPortPrototype == false)
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IPortPrototype.class.getSimpleName());
			setPort(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "port":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "port": return IPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
		}
	}

	/**
	 * Built on first call and shared by all instances.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"enableTakeAddress", "indirectAPI", "errorHandling", "transformerStatusForwarding"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "enableTakeAddress":
			if (isEnableTakeAddressValid())
				results.add(getEnableTakeAddress());
			break;
		case "indirectAPI":
			if (isIndirectAPIValid())
				results.add(getIndirectAPI());
			break;
		case "errorHandling":
			if (isErrorHandlingValid())
				results.add(getErrorHandling());
			break;
		case "transformerStatusForwarding":
			if (isTransformerStatusForwardingValid())
				results.add(getTransformerStatusForwarding());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
		return results;
	}

	/**
	 * Holds values of the valid attributes only, in declaration order, so positions shift when one
	 * is unset. Example: with only indirectAPI and errorHandling valid, the list has two entries
	 * and indirectAPI comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isEnableTakeAddressValid())
			results.add(getEnableTakeAddress());
		if (isIndirectAPIValid())
			results.add(getIndirectAPI());
		if (isErrorHandlingValid())
			results.add(getErrorHandling());
		if (isTransformerStatusForwardingValid())
			results.add(getTransformerStatusForwarding());
		return results;
	}

	/**
	 * Casts value to the attribute's type; a boolean attribute's value is unboxed, so it must be a
	 * non-null Boolean. Each call writes through dbSave.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "enableTakeAddress":
			setEnableTakeAddress((Boolean)value);
			break;
		case "indirectAPI":
			setIndirectAPI((Boolean)value);
			break;
		case "errorHandling":
			setErrorHandling((DataTransformationErrorHandlingEnum)value);
			break;
		case "transformerStatusForwarding":
			setTransformerStatusForwarding((DataTransformationStatusForwardingEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "enableTakeAddress":
			setEnableTakeAddressInvalid();
			break;
		case "indirectAPI":
			setIndirectAPIInvalid();
			break;
		case "errorHandling":
			setErrorHandlingInvalid();
			break;
		case "transformerStatusForwarding":
			setTransformerStatusForwardingInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "enableTakeAddress":
			return true;
		case "indirectAPI":
			return true;
		case "errorHandling":
			return true;
		case "transformerStatusForwarding":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	/**
	 * The boolean attributes report the primitive boolean class.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "enableTakeAddress": return boolean.class;
		case "indirectAPI": return boolean.class;
		case "errorHandling": return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.DataTransformationErrorHandlingEnum.class;
		case "transformerStatusForwarding": return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.DataTransformationStatusForwardingEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity, and with recursive set each child of both
	 * collections is verified too. A null or other verifier adds a status entry instead, which a
	 * null status suppresses.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    if (verifier instanceof AbstractVerifier)
	    {
	    	((AbstractVerifier)verifier).verifyPortAPIOption(this, status);
	    	if (recursive)
	    	{
	    		for (IPortDefinedArgumentValue child : getPortArgValues_())
	    			child.verify(verifier, true, status);
	    		for (ISwcSupportedFeature child : getSupportedFeatures_())
	    			child.verify(verifier, true, status);
	    	}
	    }
	    else if (verifier == null)
	    {
	    	if (status != null)
	            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption"));
	    }
	    else if (status != null)
	    	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption"));
	}

	/**
	 * Looks up the custom attribute definitions registered for this entity name under the
	 * factory's model type.
	 */
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory().getModelType(), "PortAPIOption");
	}
	
	/**
	 * Same lookup for one named attribute.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory().getModelType(), "PortAPIOption", attributeName);
	}

}
