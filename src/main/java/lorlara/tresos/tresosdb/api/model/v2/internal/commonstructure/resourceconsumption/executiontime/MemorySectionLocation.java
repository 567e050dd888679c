/*
 * Maps a memory section location to its table row and gives it two links: an optional reference to
 * a memory section, and an owning execution time that acts as its model parent. The static loaders
 * run a prepared query and turn each row into one instance per id through the persistent entity
 * cache. The association loaders read every location's link in a single joined query and fill all
 * cached instances at once, then set a per-type loaded flag so later getters skip the database.
 * Saving inserts a row that holds only the id and then writes the reference column. Clearing the
 * execution time deletes the entity, which is why dbDelete checks persistence again partway
 * through.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is tied to one row of CMN2_MemorySectionLocation by m_dbId; dbSave inserts while the
 * id is negative, and dbDelete sets it back to -1.
 */
public class MemorySectionLocation extends AbstractARObject implements IPersistentEntity, IMemorySectionLocation, IConstants, IModelElementNames {
	// default constructor
	public MemorySectionLocation() { }

	public Class<? extends IEntity> getClassType() {
		return IMemorySectionLocation.class;
	}

	/**
	 * The implementation class, not the interface, is the key for the entity cache and for the
	 * loaded flags that the association loaders set and test.
	 */
	public Class<?> dbGetType() {
		return MemorySectionLocation.class;
	}

	/**
	 * Binds the object to an existing row; dbLoad only checks the id and database and clears
	 * custom attributes, so the links are filled later by the lazy loaders.
	 */
	@Deprecated
	public MemorySectionLocation(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Used when the attribute list is given; dbLoad ignores the result set and attributes in its
	 * current form.
	 */
	@Deprecated
	public MemorySectionLocation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so repeated calls from
	 * nonRecursiveSetExecutionTime do not reach the superclass again.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every id in the table. It always goes through the cache, so each id maps to the
	 * instance already in memory where there is one.
	 */
	public static LinkedHashSet<IMemorySectionLocation> dbClassLoadMemorySectionLocation(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("MemorySectionLocation_selectIds");
		// Prepared statements are cached on the accessor by name; the first call builds the SQL
		// and later calls reuse it.
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("MemorySectionLocation_selectIds",
														 accessor.createSelectIds("CMN2_MemorySectionLocation", "ID", null, null));

		return dbClassLoadMemorySectionLocation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the entity for one id, or null when the id has no row or the parameter cannot be
	 * bound; a bind failure is queued on the database, not thrown.
	 */
	public static IMemorySectionLocation dbClassLoadMemorySectionLocation(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("MemorySectionLocation_selectClassById",
																			 accessor.createSelectRowById("CMN2_MemorySectionLocation", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IMemorySectionLocation> loadedClasses = dbClassLoadMemorySectionLocation(tresosDB, selectClassById, null, recurse);
		// A missing row gives an empty set, which maps to null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IMemorySectionLocation> dbClassLoadMemorySectionLocation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMemorySectionLocation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Central loader used by all overloads and by other classes' join queries. When referingIds is
	 * given, the query's last column must hold the referring entity's id, and each loaded object
	 * is paired with that id. SQL errors are queued and the partial set is returned.
	 */
	public static LinkedHashSet<IMemorySectionLocation> dbClassLoadMemorySectionLocation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMemorySectionLocation>> referingIds) {
		IMemorySectionLocation o;
		LinkedHashSet<IMemorySectionLocation> classes = new LinkedHashSet<IMemorySectionLocation>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and cache updates happen under the accessor lock, so other loaders
			// cannot interleave with the same statement or cache.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;

				// cache column count
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// Rows whose creation failed come back as null and are skipped, so the set may be
				// shorter than the result.
				while(result.next()) {
					o = dbClassLoadCreateClassMemorySectionLocation(tresosDB, result, attributes);
					if(o == null)
						continue;

					classes.add(o);
					// The referring id is read from the last column; with four columns, for
					// example, getLong(4) gives the referring id.
					if(referingIds != null)
						referingIds.add(new Pair<Long, IMemorySectionLocation>(new Long(result.getLong(columns)), o));
				}
				// The result is closed only on the normal path; an SQLException thrown mid-loop
				// jumps to the outer catch.
				result.close();
			}

			// References are loaded after the lock block ends. Each dbLoadReferenced call takes
			// the lock again and runs the joined queries.
			if(recurse) {
				for(IMemorySectionLocation o1 : classes)
					((IPersistentEntity)o1).dbLoadReferenced();
			}
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Reads the id from column 1 and returns the cached instance for it, creating and caching one
	 * when none exists.
	 */
	private static IMemorySectionLocation dbClassLoadCreateClassMemorySectionLocation(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			IMemorySectionLocation o = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IMemorySectionLocation)accessor.getPersistentEntityCache().getEntity(MemorySectionLocation.class, id);
			if(o == null) {
				// Without an attribute list the full-load constructor is used; with one, the row
				// already in the result set is passed along.
				if(attributes == null)
					o = new MemorySectionLocation(tresosDB, id);
				else
					o = new MemorySectionLocation(tresosDB, id, result, attributes);
				// Caching right after construction makes a later load of the same id return this
				// same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Rejects a negative id or missing database with an exception. Otherwise it only resets
	 * m_customAttributes under the accessor lock and reports success.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Passing false lets each loader return at once when its loaded flag for this type is already
	 * set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSoftwareMemorySection(false);
		dbLoadExecutionTime(false);
	}

	/**
	 * Only saves an object that is already bound to a database and has an id; for such an object
	 * this rewrites reference values and inserts nothing.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. Bit 2 means save references, and refs == DB_SAVE_ASSOCIATIONS saves only references. At
	 * least one of the two low bits must be set. A call made while m_dbLoop is set returns at
	 * once.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop)
			return;

		// An object that already has a row in one database cannot be saved into a second database.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// For a persistent object, a save into a named database is a no-op unless only
		// associations are requested.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) // do nothing if already saved, except real reference values are to be saved
			return;

		// A null argument means the object's own database; a given one is adopted, so an unsaved
		// object becomes bound to it here.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is the execution time; it must live in the same database, or the link between
		// them could not be stored.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This call commits only a transaction it opened itself; inside an outer transaction the
		// caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			if(refs == DB_SAVE_ASSOCIATIONS) { // do nothing else than saving real references
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveSoftwareMemorySection(DB_SAVE_ASSOCIATIONS);
				dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if(m_dbId < 0) { // insert
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MemorySectionLocation_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("MemorySectionLocation_insertSingleAttributes",
																					  accessor.createInsertRow("CMN2_MemorySectionLocation", null, new String[] {  }));
						// The insert has an empty column list, so the row carries only a generated
						// id, and queryId reads it back. If the insert affects other than one row,
						// the error is queued and the method returns with the transaction still
						// open.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes need the new id, so they are written only after queryId
					// has set m_dbId.
					dbSaveCustomAttributes();

					// The entity enters the cache only after it has an id, since the cache is
					// keyed by type and id.
					accessor.getPersistentEntityCache().addEntity(this);

					if((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save references
						dbSaveSoftwareMemorySection(DB_SAVE_ASSOCIATIONS);
						dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			// Reaching this line means no early return happened. Any earlier return, or an
			// exception, leaves the transaction open, and the finally block rolls back one opened
			// here.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears both links before removing the row, then drops the entity from the cache and unbinds
	 * it, leaving it reusable as an unsaved object.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;

		// delete associations
		unsetAllSoftwareMemorySection();
		// If an execution time is set, clearing it runs nonRecursiveSetExecutionTime, whose unset
		// step calls dbDelete again. That nested call finds the link already null, removes the row
		// and clears m_tresosDB and m_dbId, which is what the next check detects.
		unsetAllExecutionTime();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MemorySectionLocation_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("MemorySectionLocation_removeSingleAttributes",
																			  accessor.deleteRowById("CMN2_MemorySectionLocation", "ID"));

				// The delete statement's only parameter is the row id.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				// A failed delete is queued but the transaction still commits, and the object is
				// still unbound below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Dropping the cache entry keeps later loads of the same id from returning this deleted
		// object.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// association MemorySectionLocation.softwareMemorySection: MemorySection
	private IMemorySection m_softwareMemorySection = null; // cache for associated connector

	// accessor methods for associated connector softwareMemorySection
	// internal accessor
	protected void setSoftwareMemorySection_(IMemorySection softwareMemorySection) {
		setSoftwareMemorySection(softwareMemorySection);
	}

	// internal accessor returning the implementation type
	protected MemorySection getSoftwareMemorySection_() {
		// The cast holds only while sections come from MemorySection.dbClassLoadMemorySection or
		// are MemorySection instances.
		dbLoadSoftwareMemorySection(false);
		checkSoftwareMemorySection();
		return (MemorySection)m_softwareMemorySection;
	}
	
	/**
	 * Loads the current link first so the equality test compares against stored state. The old
	 * value is unset before the new one is set. That order matters, because unsetting clears
	 * m_dbIsSetSoftwareMemorySection; without it, the flag would stay true and the new foreign key
	 * would never be written.
	 */
	public void setSoftwareMemorySection(IMemorySection softwareMemorySection) throws TresosDBException {
		dbLoadSoftwareMemorySection(false);
		if(m_softwareMemorySection == softwareMemorySection)
			return;
		checkSetSoftwareMemorySection(softwareMemorySection);

		if(m_softwareMemorySection != null)
			dbUnsetSoftwareMemorySection(m_softwareMemorySection);
		m_softwareMemorySection = softwareMemorySection;
		if(m_softwareMemorySection != null) {
			dbSetSoftwareMemorySection(m_softwareMemorySection);
		}
	}

	/**
	 * A null section always passes. Otherwise both sides must be in the same database, and either
	 * side may still be unbound.
	 */
	private void checkSetSoftwareMemorySection(IMemorySection softwareMemorySection) throws TresosDBException {
		if(softwareMemorySection == null)
			return;

		if(dbGetTresosDB() != null && softwareMemorySection.dbGetTresosDB() != null && dbGetTresosDB() != softwareMemorySection.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear the reference column before the row goes away.
	 */
	protected void unsetAllSoftwareMemorySection() throws TresosDBException {
		setSoftwareMemorySection(null);
	}

	/**
	 * Lazy: the first call for any location loads the section of every location, and later calls
	 * read the cached field.
	 */
	public IMemorySection getSoftwareMemorySection() throws TresosDBException {
		dbLoadSoftwareMemorySection(false);
		checkSoftwareMemorySection();
		return m_softwareMemorySection;
	}

	/**
	 * Throws instead of returning null when no section is set.
	 */
	public IMemorySection getValidSoftwareMemorySection() throws TresosDBException {
		if(!isSoftwareMemorySectionValid())
			throw newInvalidQueryException("SoftwareMemorySection");

		return getSoftwareMemorySection();
	}

	public boolean isSoftwareMemorySectionValid() throws TresosDBException {
		dbLoadSoftwareMemorySection(false);
		checkSoftwareMemorySection();
		return m_softwareMemorySection != null;
	}

	public boolean isSoftwareMemorySectionOptional() { return true; }

	/**
	 * If this entity is persistent but its section has been deleted or never saved, the dangling
	 * link is cleared through the setter. Getters therefore never hand out an unsaved section from
	 * a persistent location.
	 */
	private void checkSoftwareMemorySection() throws TresosDBException {
		if(!dbIsPersistent() || m_softwareMemorySection == null || m_softwareMemorySection.dbIsPersistent())
			return;

		// remove reference to non-persistent object
		setSoftwareMemorySection(null);
	}

	private void dbSetSoftwareMemorySection(IMemorySection softwareMemorySection) throws TresosDBException {
		dbSetSoftwareMemorySection(softwareMemorySection, DB_SAVE_BOTH);
	}

	/**
	 * True once this object's section id has been written to its row; it keeps repeat writes of
	 * the same value out of the database.
	 */
	private boolean m_dbIsSetSoftwareMemorySection = false;

	/**
	 * Writes the section's id into this row's foreign key column. It does nothing for an unsaved
	 * location, throws if the section itself is unsaved, and skips the update when the flag says
	 * the value is already stored. SQL failures are queued and leave the flag false.
	 */
	private void dbSetSoftwareMemorySection(IMemorySection softwareMemorySection, int ref) throws TresosDBException
	{
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!softwareMemorySection.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MemorySectionLocation", "softwareMemorySection", getNearestIdentifiableAsPath(), "IMemorySection"));

			if(!m_dbIsSetSoftwareMemorySection) {
				long otherId = softwareMemorySection.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("MemorySectionLocation_dbSetSoftwareMemorySection");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("MemorySectionLocation_dbSetSoftwareMemorySection",
																 accessor.createUpdateRow("CMN2_MemorySectionLocation",
																						  "ID",
																						  null,
																						  new String[] { "MemorySectionLocation_SoftwareMemorySection_ID" }));
	
					// Parameter 1 is the foreign key value and parameter 2 selects the row by this
					// entity's id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
					m_dbIsSetSoftwareMemorySection = true;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Sets the foreign key column to NULL with the same update statement as the setter. The flag
	 * is reset even when nothing was written, so the next set always issues an update.
	 */
	private void dbUnsetSoftwareMemorySection(IMemorySection softwareMemorySection) {
		if(dbIsPersistent() && m_dbIsSetSoftwareMemorySection) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySectionLocation_dbSetSoftwareMemorySection");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("MemorySectionLocation_dbSetSoftwareMemorySection",
																 accessor.createUpdateRow("CMN2_MemorySectionLocation",
																						  "ID",
																						  null,
																						  new String[] { "MemorySectionLocation_SoftwareMemorySection_ID" }));
	
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetSoftwareMemorySection = false;
	}

	/**
	 * Unless recurse is true, returns at once when slot 0 of this type's loaded flag is set,
	 * whatever this instance holds.
	 */
	protected void dbLoadSoftwareMemorySection(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 0))
					return;

				// These section columns are fetched in the same join so the loaded sections need
				// no extra query each.
				List<String> dbLoadAttributesSoftwareMemorySection =
					Arrays.asList(new String[] { "category", "uuid", "shortName", "alignment", "size", "symbol", "memClassSymbol" });
				PreparedStatement query = accessor.getPreparedStatement("MemorySectionLocation_dbLoadSoftwareMemorySection");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("MemorySectionLocation_dbLoadSoftwareMemorySection",
																 accessor.createSelectIdsFromJoin("CMN2_MemorySection",
																								  "ID",
																								  null,
																								  "CMN2_MemorySectionLocation",
																								  "ID",
																								  "MemorySectionLocation_SoftwareMemorySection_ID",
																								  dbLoadAttributesSoftwareMemorySection.toArray(new String[dbLoadAttributesSoftwareMemorySection.size()])));
					}
	
					// Each pair holds a location id, taken from the query's last column, and the
					// section that the location references.
					List<Pair<Long, IMemorySection>> referencedIds = new ArrayList<Pair<Long, IMemorySection>>();
					MemorySection.dbClassLoadMemorySection(m_tresosDB, query, dbLoadAttributesSoftwareMemorySection, recurse, referencedIds);
					// Cleared first, so a location with no matching row ends up with no section.
					m_softwareMemorySection = null;
					boolean isDbClassLoadMemorySectionLocation = false;
					for(Pair<Long, IMemorySection> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IMemorySectionLocation other = (IMemorySectionLocation)cache.getEntity(dbGetType(), id);
						// A referring location not yet in the cache triggers one full load of all
						// locations per call, not one query per missing id.
						if(other == null && !isDbClassLoadMemorySectionLocation) {
							dbClassLoadMemorySectionLocation(m_tresosDB, false);
							isDbClassLoadMemorySectionLocation = true;
							other = (IMemorySectionLocation)cache.getEntity(dbGetType(), id);
						}
						// Sets the field and the written flag directly, bypassing the setter,
						// since these values came from the database and need no write back.
						if(other instanceof MemorySectionLocation) {
							((MemorySectionLocation)other).m_softwareMemorySection = referencedId.getLast();
							((MemorySectionLocation)other).m_dbIsSetSoftwareMemorySection = true;
						}
					}

					// Marks the link loaded for every location, which is why one query serves all
					// later getters.
					cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the foreign key only for a persistent object with a section; the written flag may
	 * turn this into a no-op.
	 */
	protected void dbSaveSoftwareMemorySection(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_softwareMemorySection != null) {
			dbSetSoftwareMemorySection(m_softwareMemorySection, ref);
		}
	}

	// association MemorySectionLocation.executionTime: ExecutionTime
	private IExecutionTime m_executionTime = null; // cache for associated connector

	// accessor methods for associated connector executionTime
	// internal accessor
	protected void setExecutionTime_(IExecutionTime executionTime) {
		// Protected entry point that applies the same checks and back-link updates as the public
		// setter.
		setExecutionTime(executionTime);
	}

	// internal accessor returning the implementation type
	protected AbstractExecutionTime getExecutionTime_() {
		dbLoadExecutionTime(false);
		return (AbstractExecutionTime)m_executionTime;
	}
	
	/**
	 * Validates the new parent before linking it. Setting null removes this entity from the
	 * database through dbUnsetExecutionTime.
	 */
	public void setExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbLoadExecutionTime(false);
		if(m_executionTime == executionTime)
			return;
		checkSetExecutionTime(executionTime);

		nonRecursiveSetExecutionTime(executionTime);
	}

	/**
	 * Also called from the execution time's own add and remove operations; it calls only
	 * nonRecursive methods on the other side, so the two objects do not call each other back
	 * without end.
	 */
	public void nonRecursiveSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbLoadExecutionTime(false);
		if(m_executionTime == executionTime)
			return;

		IExecutionTime old = m_executionTime;
		// The old parent drops this location from its list first, so it does not keep a stale
		// child.
		if(old instanceof AbstractExecutionTime)
			((AbstractExecutionTime)old).nonRecursiveRemoveMemorySectionLocation(this);
		// Clearing the parent deletes this entity, then unbinds it from the database; the
		// assignment below leaves the field null.
		if(executionTime == null) {
			m_executionTime = null;
			dbUnsetExecutionTime(old);
			dbSetTresosDB(null);
		}

		m_executionTime = executionTime;
		if(m_executionTime != null) {
			if(m_executionTime instanceof AbstractExecutionTime)
				((AbstractExecutionTime)m_executionTime).nonRecursiveAddMemorySectionLocation(this);
			// The child adopts the parent's database, so a location added to a stored execution
			// time becomes bound to that database.
			dbSetTresosDB(m_executionTime.dbGetTresosDB());
			dbSetExecutionTime(m_executionTime);
		}
	}

	private void checkSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		if(executionTime == null)
			return;

		// An entity already in a database with no parent cannot be given one.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && executionTime.dbGetTresosDB() != null && dbGetTresosDB() != executionTime.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllExecutionTime() throws TresosDBException {
		setExecutionTime(null);
	}

	/**
	 * Lazy like the section getter; the first call loads the parent of every cached location.
	 */
	public IExecutionTime getExecutionTime() throws TresosDBException {
		dbLoadExecutionTime(false);
		return m_executionTime;
	}

	/**
	 * Throws instead of returning null when no execution time is set.
	 */
	public IExecutionTime getValidExecutionTime() throws TresosDBException {
		if(!isExecutionTimeValid())
			throw newInvalidQueryException("ExecutionTime");

		return getExecutionTime();
	}

	public boolean isExecutionTimeValid() throws TresosDBException {
		return getExecutionTime() != null;
	}

	public boolean isExecutionTimeOptional() { return true; }

	private void dbSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbSetExecutionTime(executionTime, DB_SAVE_BOTH);
	}

	private void dbSetExecutionTime(IExecutionTime executionTime, int ref) throws TresosDBException {
	}

	/**
	 * Removing the parent link deletes the whole entity, since a location does not exist apart
	 * from its execution time.
	 */
	private void dbUnsetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Same scheme as the section loader but uses loaded-flag slot 1. The join also passes the
	 * ExecutionTime_Type column name to the abstract loader, which creates the execution time
	 * objects.
	 */
	protected void dbLoadExecutionTime(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				List<String> dbLoadAttributesExecutionTime =
					Arrays.asList(new String[] { "category", "uuid", "shortName", "additionalInformation" });
				PreparedStatement query = accessor.getPreparedStatement("MemorySectionLocation_dbLoadExecutionTime");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("MemorySectionLocation_dbLoadExecutionTime",
																 accessor.createSelectIdsFromJoin("CMN2_ExecutionTime",
																								  "ID",
																								  "ExecutionTime_Type",
																								  "CMN2_MemorySectionLocation",
																								  "ID",
																								  "MemorySectionLocation_ExecutionTime_ID",
																								  dbLoadAttributesExecutionTime.toArray(new String[dbLoadAttributesExecutionTime.size()])));
					}
	
					List<Pair<Long, IExecutionTime>> referencedIds = new ArrayList<Pair<Long, IExecutionTime>>();
					AbstractExecutionTime.dbClassLoadAbstractExecutionTime(m_tresosDB, query, dbLoadAttributesExecutionTime, recurse, referencedIds);
					// Cleared first, so a location without a parent row reads as null afterwards.
					m_executionTime = null;
					boolean isDbClassLoadMemorySectionLocation = false;
					for(Pair<Long, IExecutionTime> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IMemorySectionLocation other = (IMemorySectionLocation)cache.getEntity(dbGetType(), id);
						// One full location load at most per call covers every referring id
						// missing from the cache.
						if(other == null && !isDbClassLoadMemorySectionLocation) {
							dbClassLoadMemorySectionLocation(m_tresosDB, false);
							isDbClassLoadMemorySectionLocation = true;
							other = (IMemorySectionLocation)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof MemorySectionLocation)
							((MemorySectionLocation)other).m_executionTime = referencedId.getLast();
					}

					// Slot 1 marks the execution time link loaded for this type.
					cache.setLoaded(dbGetType(), 1);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * For a persistent object with a parent, this passes the link to dbSetExecutionTime, whose
	 * body here is empty.
	 */
	protected void dbSaveExecutionTime(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_executionTime != null) {
			dbSetExecutionTime(m_executionTime, ref);
		}
	}

	/**
	 * A static list of eight interface types, separate from modelGetParent, which looks only at
	 * the execution time.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IExecutionTime.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class });
	}

	/**
	 * The only parent checked is the execution time, so an entity without one counts as a root.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		parent = (IClassEntity)getExecutionTime();
		if(parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh, unbound instance with no links and no id.
	 */
	public IClassEntity newInstance() {
		return new MemorySectionLocation();
	}

	/**
	 * Locations carry no name in the model tree, so null is returned for any entity.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Together with the empty child lists below, every child lookup by name throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	// this entity has no children, so every child name is unknown
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames =
				Arrays.asList(new String[] { "softwareMemorySection" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Holds at most one element, the referenced section, which the getter loads lazily.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if(getSoftwareMemorySection() != null)
			results.add((IClassEntity)getSoftwareMemorySection());

		return results;
	}

	/**
	 * Only softwareMemorySection is a valid reference name; any other name throws instead of
	 * returning an empty list.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
		case "softwareMemorySection":
			if(getSoftwareMemorySection() != null)
				results.add((IClassEntity)getSoftwareMemorySection());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "softwareMemorySection":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "softwareMemorySection":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "softwareMemorySection":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The entity must be a memory section; adding replaces any section already set, since the
	 * reference is single-valued.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "softwareMemorySection":
			if(!(ref instanceof IMemorySection))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMemorySection.class.getSimpleName());
			setSoftwareMemorySection((IMemorySection)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Any memory section passed clears the current reference, even one that is not the section
	 * currently set.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "softwareMemorySection":
			if(!(ref instanceof IMemorySection))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMemorySection.class.getSimpleName());
			setSoftwareMemorySection(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "softwareMemorySection":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "softwareMemorySection":
			return IMemorySection.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No plain attributes exist, so all attribute accessors below reject every name.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this type. A null or foreign verifier adds a status
	 * entry, when a status is given, instead of throwing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyMemorySectionLocation(this, status);
		}
		else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MemorySectionLocation"));
		}
		else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MemorySectionLocation"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name in the
	 * registry.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MemorySectionLocation");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MemorySectionLocation", attributeName);
	}
}
