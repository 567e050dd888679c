/*
 * Stores a one-to-one partner of a PncMapping as a row in the SYS2_PncMappingIdent table, whose
 * only column besides ID is shortName. Static loaders run prepared statements that the
 * DatabaseAccessor keeps by name, and resolve each row through the PersistentEntityCache so that
 * each id has one object. dbLoad reads shortName, dbSave inserts or updates the row, and dbDelete
 * first unsets the mapping and then removes the row; save and delete open their own transaction
 * only when none is active. The pncMapping link is filled lazily by dbLoadPncMapping, where a
 * single join sets the link of every cached ident and marks the type as loaded. The setters update
 * the PncMapping side through nonRecursiveSetIdent, while the generic model methods expose
 * shortName as the only attribute and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Implementation of {@link IPncMappingIdent}.
 */
@SuppressWarnings("all")
public class PncMappingIdent extends AbstractReferrable implements IPersistentEntity, IIdentifiableClassEntity, IPncMappingIdent, IConstants, IModelElementNames {

	/**
	 * Creates an empty instance, used by {@link #newInstance()}.
	 */
	protected PncMappingIdent() {

	}

	/**
	 * @param shortName
	 *             the short name, must not be empty
	 */
	public PncMappingIdent( String shortName ) {

		// The argument is checked through Assert before it becomes the short name, which the
		// identifiable loader later uses as a map key.
		Assert.assertNotEmpty( "shortName", shortName );

		setShortName( shortName );
	}

	@Override
	public Class<? extends IEntity> getClassType() {

		// The entity's public interface type; persistence code uses dbGetType instead.
		return IPncMappingIdent.class;
	}

	@Override
	public Class<?> dbGetType() {
		// This class is the key type for PersistentEntityCache getEntity, isLoaded and setLoaded,
		// and it must match the class used when loaded rows are looked up in the cache.
		return PncMappingIdent.class;
	}


	/**
	 * Create new object from db id.
	 */
	@Deprecated
	public PncMappingIdent( TresosDB tresosDB, long id ) {

		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create new object from db id and optional previously loaded attributes.
	 */
	@Deprecated
	public PncMappingIdent( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {

		// The caller's result must already sit on this entity's row, and attributes must list its
		// columns after ID in order.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// Returns early when the entity is already attached, because nonRecursiveSetPncMapping
		// calls this on every link change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all instances of <code>PncMappingIdent</code> from the given {@link TresosDB}.
	 * <code>tresosDB</code> must not be <code>null</code> and the class must be
	 * supported by <code>DatabaseAccessor</code> .
	 * <p>
	 * If <code>recurse</code> is <code>true</code> <code>dbLoadReferenced()</code> will be called for each
	 * object.
	 */
	public static LinkedHashSet<IPncMappingIdent> dbClassLoadPncMappingIdent( TresosDB tresosDB, boolean recurse ) throws TresosDBException {

		// The select-all-ids statement is created once under its name and reused from the accessor
		// on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "PncMappingIdent_selectIds" );
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement( "PncMappingIdent_selectIds",
					accessor.createSelectIds( "SYS2_PncMappingIdent", "ID", null, null ) );
		}

		// Null attributes make each new entity run its own dbLoad query instead of reading from
		// this result.
		return dbClassLoadPncMappingIdent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load instance of <code>PncMappingIdent</code> from the given
	 * {@link TresosDB} with given id.
	 * <code>tresosDB</code> must not be <code>null</code>, the class must be
	 * supported by {@link DatabaseAccessor} and <code>id</code> must be
	 * valid within <code>tresosDB</code>.
	 * <p>
	 * If <code>recurse</code> is <code>true</code> <code>dbLoadReferenced()</code> will be called for the
	 * object.
	 */
	public static IPncMappingIdent dbClassLoadPncMappingIdent( TresosDB tresosDB,
			long id, boolean recurse ) throws TresosDBException {

		// Builds the select-by-id statement and binds the id as parameter 1.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "PncMappingIdent_selectClassById",
				accessor.createSelectRowById( "SYS2_PncMappingIdent", "ID", null, null ) );
		try {
			selectClassById.setLong( 1, id );
		} catch ( SQLException e ) {
			// A bind failure is queued on the database and reported to the caller as null, not
			// thrown.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		LinkedHashSet<IPncMappingIdent> loadedClasses = dbClassLoadPncMappingIdent(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or every row failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPncMappingIdent> dbClassLoadPncMappingIdent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates without collecting referring ids.
		return dbClassLoadPncMappingIdent( tresosDB, statement, attributes, recurse, null );
	}

	public static LinkedHashSet<IPncMappingIdent> dbClassLoadPncMappingIdent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IPncMappingIdent>> referingIds) {
		LinkedHashSet<IPncMappingIdent> classes = new LinkedHashSet<>();

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the shared accessor so that its cached statements and the open result are not
			// used by other threads during iteration.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if (result == null)
					return classes;

				// When referring ids are wanted, the last column of each row holds them; with 5
				// columns, getLong(5) is read for every row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IPncMappingIdent o = dbClassLoadCreateClassPncMappingIdent( tresosDB, result, attributes );
					// Rows whose entity could not be created are skipped and do not end the loop.
					if (o == null) continue;
					classes.add( o );
					if (referingIds != null)
						referingIds.add( new Pair<>(new Long(result.getLong(columns)), o) );
				}
				result.close();
			}

			// Referenced links are loaded only after the lock is released and the result is
			// closed.
			if (recurse) {
				for (IPncMappingIdent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch ( SQLException e ) {
			// An SQL failure is queued, and the rows collected so far are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}


	public static LinkedHashMap<String, IPncMappingIdent> dbClassLoadIdentifiablePncMappingIdent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same loader, keyed by short name, without referring ids.
		return dbClassLoadIdentifiablePncMappingIdent( tresosDB, statement, attributes, recurse, null );
	}

	public static LinkedHashMap<String, IPncMappingIdent> dbClassLoadIdentifiablePncMappingIdent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPncMappingIdent>> referingIds) {

		LinkedHashMap<String, IPncMappingIdent> classes = new LinkedHashMap<>();

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if (result == null)
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IPncMappingIdent o = dbClassLoadCreateClassPncMappingIdent( tresosDB, result, attributes );
					if (o == null) continue;
					// Keys on the short name, so a later row with the same name replaces the
					// earlier entity but keeps the earlier position in the LinkedHashMap.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add( new Pair<>(new Long(result.getLong(columns)), o) );
				}
				result.close();
			}

			if (recurse) {
				for (IPncMappingIdent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	private static IPncMappingIdent dbClassLoadCreateClassPncMappingIdent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every statement passed here is the ID.
			long id = result.getLong( 1 );
			// if object with this id is already in cache return cached object
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reuses the cached object for this id so that each row maps to one instance; a cached
			// object is not refreshed from the current row.
			IPncMappingIdent o = (IPncMappingIdent)accessor.getPersistentEntityCache().getEntity( PncMappingIdent.class, id );
			if (o == null) {
				// Without an attribute list, the constructor queries the row itself; otherwise it
				// reads the columns of the current row.
				if (attributes == null) {
					o = new PncMappingIdent( tresosDB, id );
				} else {
					o = new PncMappingIdent( tresosDB, id, result, attributes );
				}
				// New objects are cached so that later rows and link loading find the same
				// instance.
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	@Override
	@SuppressWarnings("resource")
	public boolean dbLoad() throws TresosDBException {

		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad( null, null );
	}

	@SuppressWarnings("unused")
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {

		if (m_dbId < 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}

		if (m_tresosDB == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result or missing attribute list makes the method fetch the row itself,
			// using shortName as the only attribute.
			if ( result == null || attributes == null ) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("PncMappingIdent_selectClassSingleAttributes");
				String[] attrs= {"shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("PncMappingIdent_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PncMappingIdent", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when the id has no row.
					if (result == null || !result.next())
						return false;
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
				// While the flag is set, any dbSave reached from setShortName returns at once, so
				// loading a value never writes it back.
				m_dbLoop = true;
				int idx;
				// Attribute columns follow the ID in list order, so shortName at list index 0 is
				// read from column 2.
				idx = attributes.indexOf("shortName") + 2;
				// A NULL-typed column marks the short name invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName( result.getString( idx ) );
				} else {
					setShortNameInvalid();
				}
				// Only a result that this method opened is closed; a caller's result stays open
				// for its remaining rows.
				if (ownQuery)
					result.close();
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				m_dbLoop = false;
			}
			// invalidate custom attributes
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loading referenced data here means loading the pncMapping link, without recursion.
		dbLoadPncMapping( false );
	}

	/**
	 * Save this object in its current state to the Database which has already
	 * been set by <code>dbSetTresosDB(TresosDB)</code> or by construction.
	 * Does nothing if the object is not persistent yet.
	 * 
	 * @throws TresosDBException
	 *             if the object could not be saved.
	 */
	@Override
	public void dbSave() throws TresosDBException {

		// Saves only entities that are already persistent; a new entity needs dbSave(TresosDB) to
		// be inserted.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {

		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave( TresosDB tresosDB,
			int refs ) throws TresosDBException {

		// Prevents writes while dbLoad is filling fields.
		if (m_dbLoop)
			return;

		// A persistent entity cannot be moved to a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An entity that is already persistent and is passed its database again is only re-saved
		// for a references-only request (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// Without an argument the current database is used; otherwise the entity adopts the given
		// one.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent is the pncMapping, which must already belong to the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");


		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Begins, commits or rolls back only when no transaction was active, so a caller's
		// transaction is joined and left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// With refs == DB_SAVE_ASSOCIATIONS only references are written, and that requires the row to exist
			// already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSavePncMapping( DB_SAVE_ASSOCIATIONS );
			} else {
				boolean queryNeeded = true;
				// A negative id means the entity was never stored, so a row is inserted instead of
				// updated.
				if (m_dbId < 0) {
					// new entity which has not been saved before, can be inserted instead of updated
					queryNeeded = false;

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PncMappingIdent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("PncMappingIdent_insertSingleAttributes", accessor.createInsertRow("SYS2_PncMappingIdent", null, new String[]{ "shortName"}));
						}
						// An invalid short name is stored as SQL NULL, which dbLoad turns back
						// into the invalid state.
						if (isShortNameValid())
							insertSingleAttributes.setString(1, getShortName());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);

						// Exactly one inserted row is expected; returning here skips the commit,
						// so the finally block rolls back a transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}

						// The generated id must be set before the custom attributes are saved and
						// before caching, since both use it.
						m_dbId = accessor.queryId();
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Association links are written only when refs contains DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePncMapping( DB_SAVE_ASSOCIATIONS );
					}
				} // if new entity
				// only update the row if the object has been saved before
				if (queryNeeded) {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PncMappingIdent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("PncMappingIdent_updateSingleAttributes", accessor.createUpdateRow("SYS2_PncMappingIdent", "ID", null, new String[]{ "shortName"}));
						}
						// Parameters are numbered in order: shortName is 1 and the WHERE id is 2.
						int updateValueIndex = 0;
						if (isShortNameValid())
							updateSingleAttributes.setString(++updateValueIndex, getShortName());
						else
							updateSingleAttributes.setNull(++updateValueIndex, Types.VARCHAR);

						updateSingleAttributes.setLong(++updateValueIndex, m_dbId);
						// Any count other than one updated row is queued as an error and the
						// transaction is not committed.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_PncMappingIdent"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		} finally {
			// A transaction that is still open here means no commit happened, so the changes of
			// this call are rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never stored does nothing.
		if (!dbIsPersistent()) {
			// no need to throw exception
			return;
		}


		// first remove referenced objects
		unsetAllPncMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {

				// The delete statement is created once and reused by name.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PncMappingIdent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PncMappingIdent_removeSingleAttributes", accessor.deleteRowById("SYS2_PncMappingIdent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch ( TresosDBException e ) {
				// The error is queued, but the transaction is still committed afterwards.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After deletion, the entity leaves the cache and its id becomes -1, so the m_dbId < 0
		// checks treat it as new again.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Filled lazily by dbLoadPncMapping, which may also set this field on other cached instances
	 * directly.
	 */
	private IPncMapping m_pncMapping = null;

	/**
	 * <p>
	 * Set the referenced <code>pncMapping</code>.
	 * 
	 * @param pncMapping
	 */
	protected void setPncMapping_( IPncMapping pncMapping ) {

		// Goes through the public setter with all its checks.
		setPncMapping(pncMapping);
	}

	/**
	 * <p>
	 * Get the referenced <code>pncMapping</code>.
	 * 
	 * @return pncMapping
	 */
	protected PncMapping getPncMapping_() {
		// The cast throws ClassCastException if a different IPncMapping implementation is linked.
		dbLoadPncMapping( false );
		return (PncMapping)m_pncMapping;
	}

	@Override
	public void setPncMapping( IPncMapping pncMapping ) throws TresosDBException {
		// Loads the stored link first, so the comparison below sees the database state.
		dbLoadPncMapping( false );

		if (m_pncMapping == pncMapping)
			return;

		// Validation comes before any link is changed, so a rejected call leaves both sides
		// untouched.
		checkSetPncMapping( pncMapping );
		nonRecursiveSetPncMapping( pncMapping );
	}

	public void nonRecursiveSetPncMapping( IPncMapping pncMapping ) throws TresosDBException {
		dbLoadPncMapping( false );

		if (m_pncMapping == pncMapping)
			return;

		// The old partner is kept so that its back-link can be cleared.
		IPncMapping old = m_pncMapping;


		if (old instanceof PncMapping) {
			((PncMapping)old).nonRecursiveSetIdent(null);
		}

		// Unlinking deletes this ident and detaches it from the database; with the field already
		// null, the setPncMapping(null) issued by dbDelete returns at its equality check once the
		// type is marked loaded.
		if (pncMapping == null) {
			m_pncMapping = null;
			dbUnsetPncMapping( old );
			dbSetTresosDB(null);
		}

		m_pncMapping = pncMapping;
		if (m_pncMapping != null) {
			// first remove old bidirectional relations
			if (m_pncMapping.getIdent() instanceof PncMappingIdent) {
				PncMappingIdent otherIdent = (PncMappingIdent)m_pncMapping.getIdent();
				otherIdent.nonRecursiveSetPncMapping(null);
			}
			// The mapping's back-link is set without calling back into this setter.
			if (m_pncMapping instanceof PncMapping) {
				((PncMapping)m_pncMapping).nonRecursiveSetIdent( this );
			}
			// The ident joins the database of its new mapping.
			dbSetTresosDB( m_pncMapping.dbGetTresosDB() );
			dbSetPncMapping( m_pncMapping );
		}

	}

	private void checkSetPncMapping( IPncMapping pncMapping ) throws TresosDBException {
		if (pncMapping == null)
			return;

		// An ident that is in a database but has no parent is treated as a root and cannot get
		// one.
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both sides must be in the same database when both are attached.
		if (this.dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != pncMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPncMapping() throws TresosDBException {
		// Clearing the link deletes this ident through nonRecursiveSetPncMapping.
		setPncMapping( null );
	}

	@Override
	public IPncMapping getPncMapping() throws TresosDBException {

		dbLoadPncMapping( false );

		return m_pncMapping;
	}

	@Override
	public IPncMapping getValidPncMapping() throws TresosDBException {

		// Throws when no mapping is linked, instead of returning null.
		if (!isPncMappingValid())
			throw newInvalidQueryException("PncMapping");

		return getPncMapping();
	}

	@Override
	public boolean isPncMappingValid() throws TresosDBException {

		dbLoadPncMapping( false );

		return m_pncMapping != null;
	}

	@Override
	public boolean isPncMappingOptional() {

		// The link may always be absent.
		return true;
	}

	private void dbSetPncMapping( IPncMapping pncMapping ) throws TresosDBException {
		dbSetPncMapping(pncMapping, DB_SAVE_BOTH);
	}

	private void dbSetPncMapping( IPncMapping pncMapping, int ref ) throws TresosDBException {
	}

	private void dbUnsetPncMapping( IPncMapping pncMapping ) {
		// Without its mapping the ident is removed from the database.
		dbDelete();
	}

	/**
	 * Load all zero-to-one children of type {@link IPncMapping} from the PncMappingIdent.
	 */
	@SuppressWarnings("resource")
	protected  void dbLoadPncMapping(boolean recurse) throws TresosDBException {
		// For objects that are not persistent, the in-memory link is kept and nothing is queried.
		if (!dbIsPersistent())
			return; // no referred elements for non persistent objects

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is kept per type with key 0, so one join fills the links of all
			// idents; later calls return unless recurse is true.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			// These PncMapping columns come with the join, so the mapping objects are built from
			// the joined rows without extra queries.
			List<String> dbLoadAttributesPncMapping = Arrays.asList( new String[] {

				"pncIdentifier", "shortLabel", "pncWakeupEnable"
			} );

			PreparedStatement query = accessor.getPreparedStatement("PncMappingIdent_dbLoadPncMapping");
			try {
				if (query == null) {
					// Joins PncMapping rows to ident rows through PncMappingIdent_PncMapping_ID;
					// the loader reads the ident id for each mapping from the last column.
					query = accessor.createPreparedStatement( "PncMappingIdent_dbLoadPncMapping",
							accessor.createSelectIdsFromJoin("SYS2_PncMapping", "ID", null, "SYS2_PncMappingIdent", "ID", "PncMappingIdent_PncMapping_ID", dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
				}
				List<Pair<Long,IPncMapping>> referencedIds = new ArrayList<>();
				PncMapping.dbClassLoadPncMapping(m_tresosDB, query, dbLoadAttributesPncMapping, recurse, referencedIds);
				// Clears this object's link first, so it ends as null when no joined row refers to
				// it.
				m_pncMapping = null;
				boolean identsLoaded = false;
				for (Pair<Long,IPncMapping> r : referencedIds) {
					long id = r.getFirst().longValue();
					// set bidirectional relation
					IPncMappingIdent other = (IPncMappingIdent)cache.getEntity(dbGetType(), id);

					// if the entity is not cached yet, load all entities of this type once
					if (other == null && !identsLoaded) {
						// An ident that is missing from the cache triggers a single load of all
						// idents per call, after which the lookup is retried.
						dbClassLoadPncMappingIdent(m_tresosDB, false);
						identsLoaded = true;
						other = (IPncMappingIdent)cache.getEntity(dbGetType(), id);
					}

					// The field is assigned directly, which avoids the setter's reload, checks and
					// deletion side effects.
					if (other instanceof PncMappingIdent)
						((PncMappingIdent)other).m_pncMapping = r.getLast();
				}
				// Set only after every pair has been applied; on an exception the flag stays unset
				// and the next call tries again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	/**
	 * Save zero-to-one relation of the PncMappingIdent.
	 */
	protected void dbSavePncMapping( int ref ) throws TresosDBException {
		// Only persistent entities have associations to write.
		if (!dbIsPersistent())
			return;

		if (m_pncMapping != null)
			dbSetPncMapping( m_pncMapping, ref );
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five possible parent types, although modelGetParent only consults the pncMapping.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
				IPncMapping.class, ISystem.class, ISystemMapping.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// Reading the parent may trigger the lazy link load.
		parent = (IClassEntity)getPncMapping();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Creates an empty instance without a short name or a database.
		return new PncMappingIdent();
	}

	@Override
	public String modelGetName( IClassEntity entity ) {
		return null; // since unlabeled
	}

	public boolean modelAcceptsChilds() {
		// The ident has no children, so every name-based child method below throws.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results;

		results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name ) {
		List<IClassEntity> results;

		results = new LinkedList<>();
		return results;
	}

	@Override
	public void modelAddChild( String name, IClassEntity child ) {
		switch (name) {
		default:
			// With only a default branch, every child name is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results;

		results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name ) {
		// The ident has no association references, so any name fails.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call and shared by all instances; callers receive an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( String name ) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name ) {
		List<Object> results;

		// An invalid short name yields an empty list, not a null element.
		results = new LinkedList<>();
		switch (name) {
		case "shortName":
			if (isShortNameValid())
				results.add( getShortName() );
			break;
		default:
			// Only shortName is known; other names throw.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results;

		results = new LinkedList<>();
		// Returns all attribute values in the order of modelGetAttributeNames, skipping invalid
		// ones.
		if (isShortNameValid())
			results.add( getShortName() );
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value ) {
		switch (name) {
		case "shortName":
			// A value that is not a String throws ClassCastException.
			setShortName( (String)value );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value ) {
		switch (name) {
		case "shortName":
			// The value is ignored; removing shortName marks it invalid.
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name ) {
		switch (name) {
		case "shortName":
			// shortName holds one value.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType( String name ) {
		switch (name) {
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {

		// Only AbstractVerifier can check this type: it runs the inherited checks first and then
		// the ident-specific ones.
		if (verifier instanceof AbstractVerifier) {
			// call super verify
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyPncMappingIdent( this, status );
		} else if (verifier == null) {
			// A missing or incompatible verifier is reported through status, if one is given, not
			// thrown.
			if (status != null)
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( PncMappingIdent.class.getName() ) );
		} else {
			if (status != null)
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), PncMappingIdent.class.getName() ) );
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PncMappingIdent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {

		// Returns the definition for one attribute name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PncMappingIdent", attributeName);
	}

}
