/*
 * Persists LIN configuration entries as rows of SYS2_ScheduleTableEntry. It turns query rows into
 * cached entity objects and keeps two single-valued references, the assigned controller and the
 * assigned slave config ident, in step with their foreign-key columns. Every static loader
 * overload ends in the five-argument one, which picks the concrete class from a discriminator
 * column, builds it by reflection and registers it in the PersistentEntityCache. Each reference is
 * loaded lazily for all entries of the type with one join query, guarded by a type-wide loaded
 * flag. Setters load first, then clear the old column, then write the new one. Delete unsets the
 * references and the parent, removes the row and then detaches the object.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
*
* <body>
* <div class="shortdescription">Base implementation for ILinConfigurationEntry.</div>
* <div class="longdescription">
* <p><b>Generated Class: AbstractClass</b></p>
* </div>
* </body>
**/
public abstract class AbstractLinConfigurationEntry extends AbstractScheduleTableEntry implements IPersistentEntity, ILinConfigurationEntry, IConstants, IModelElementNames
{
	/**
	* Sets the TresosDB to which the attribute <i>AbstractLinConfigurationEntry</i> belongs to.
	**/
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the same TresosDB is passed skips re-running the superclass logic
		// for an assignment that changes nothing.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	* Load the complete <i>AbstractLinConfigurationEntry</i> attribute from the TresosDB. 
	* <br>Database Table Name: SYS2_ScheduleTableEntry     Database column name: ID
	**/
	public static LinkedHashSet<ILinConfigurationEntry> dbClassLoadAbstractLinConfigurationEntry (TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept by name on the accessor, so the select text is built only
		// on first use and reused by later calls.
		PreparedStatement select = dba.getPreparedStatement("AbstractLinConfigurationEntry_selectIds");
		if (select == null) {
			select = dba.createPreparedStatement("AbstractLinConfigurationEntry_selectIds",
			dba.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
		}
		// Null attributes make each row be built with the (TresosDB, long) constructor, so only
		// the id and discriminator columns are read here.
		return dbClassLoadAbstractLinConfigurationEntry(tresosDB, select, null, recurse);
	}

	/**
	* Load the <i>AbstractLinConfigurationEntry</i> attribute from the TresosDB. 
	* <br>Database Table Name: SYS2_ScheduleTableEntry     Database column name: ID
	**/
	public static ILinConfigurationEntry dbClassLoadAbstractLinConfigurationEntry (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Selects the single row with the given ID; the id is bound as parameter 1 just below.
		PreparedStatement select = dba.createPreparedStatement("AbstractLinConfigurationEntry_selectClassById",
		dba.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
		try {
			select.setLong(1, id);
		} 
		catch (SQLException e) {
			// A failure to bind the id is queued as a select error, and the caller gets null
			// rather than an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinConfigurationEntry> hs = dbClassLoadAbstractLinConfigurationEntry(tresosDB, select, null, recurse);
		// The set holds at most the matching row. Null comes back when no row matched or its
		// discriminator did not map to an ILinConfigurationEntry class.
		return (hs != null && hs.size() > 0)? hs.iterator().next() : null;
	}

	/**
	* Load the complete <i>AbstractLinConfigurationEntry</i> attribute from the TresosDB. 
	* <br>Database Table Name: SYS2_ScheduleTableEntry     Database column name: ID
	**/
	public static LinkedHashSet<ILinConfigurationEntry> dbClassLoadAbstractLinConfigurationEntry (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return AbstractLinConfigurationEntry.dbClassLoadAbstractLinConfigurationEntry(tresosDB, statement, attributes, recurse, null);
	}

	/**
	* Load the complete <i>AbstractLinConfigurationEntry</i> attribute from the TresosDB. 
	* <br>Database Table Name: SYS2_ScheduleTableEntry     Database column name: ID
	**/
	public static LinkedHashSet<ILinConfigurationEntry> dbClassLoadAbstractLinConfigurationEntry (TresosDB a_tresosDB, PreparedStatement a_select, List<String> a_attributes, boolean a_recurse, List<Pair<Long, ILinConfigurationEntry>> a_referingIds)
	{
		// A LinkedHashSet keeps the query's row order and collapses rows that resolve to the same
		// cached object.
		LinkedHashSet<ILinConfigurationEntry> hs = new LinkedHashSet<ILinConfigurationEntry>();
		try {
			DatabaseAccessor dba = a_tresosDB.getDatabaseAccessor(); 
			// The accessor is the lock for the query and the row walk, the same monitor the
			// instance load and write methods take.
			synchronized (dba) {
				ResultSet rs = null;
				try {
					rs = dba.executeQuery(a_select);
				} 
				catch (TresosDBException e) {
					a_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On query failure the error is queued and an empty set is returned, so only
					// the TresosDB error queue tells this apart from a query with no rows.
					return hs;
				}
				if (rs == null) return hs;
				// When referring ids are wanted, the last column of each row is read as the id of
				// the entity that refers to the loaded row. For example, with 15 columns the pair
				// is built from rs.getLong(15).
				int columns = (a_referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					ILinConfigurationEntry o = AbstractLinConfigurationEntry.dbClassLoadCreateClassAbstractLinConfigurationEntry(a_tresosDB, rs, a_attributes); 
					// Rows whose discriminator is unknown or not an ILinConfigurationEntry come
					// back as null and are skipped, so they never reach the set or the id list.
					if (o == null) continue;
					hs.add(o);
					if (a_referingIds != null) {
						a_referingIds.add(new Pair<Long, ILinConfigurationEntry>(new Long(rs.getLong(columns)), o)); 
					}
				}
				rs.close();
			}
			// Referenced entities are loaded only after the result set is closed and the lock
			// released, one entry after another.
			if (a_recurse) {
				for (ILinConfigurationEntry obj: hs) {
					((IPersistentEntity)obj).dbLoadReferenced();
				}
			}
		} 
		catch (SQLException e) {
			// SQL errors from metadata, iteration or close are queued, and whatever was collected
			// up to that point is still returned.
			a_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return hs;
	}

	/**
	* Create the object, whose class type is given by the type of the instance given in discriminator_value
	**/
	private static ILinConfigurationEntry dbClassLoadCreateClassAbstractLinConfigurationEntry (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
	{
		try {
			// Column 1 is read as the row id and column 2 as the discriminator naming the concrete
			// class.
			long id = result.getLong(1);
			// On the classes table AbstractLinConfigurationEntry of the class tree are
			// all classes added recursive (SYS2_ScheduleTableEntry)
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			String discriminatorValue = result.getString(2);
			// The factory maps the discriminator to a class, and the row is skipped unless that
			// class implements ILinConfigurationEntry.
			Class<?> cls = tresosDB.getFactory().getClass(discriminatorValue);
			if ((cls == null) || (!ILinConfigurationEntry.class.isAssignableFrom(cls))) return null;
			// The cache is keyed by the AbstractScheduleTableEntry base type and the id. An entity
			// already loaded through another query for the same row is therefore reused rather
			// than built twice.
			ILinConfigurationEntry ret = (ILinConfigurationEntry) dba.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
			if (ret == null) {
				Constructor<?> c;
				try {
					// Without an attribute list the (TresosDB, long) constructor is used. With
					// one, the constructor taking the ResultSet and the list is used, so it can
					// read those columns from the current row.
					if (attributes == null)  {
						c = cls.getConstructor(TresosDB.class, long.class);
						ret = (ILinConfigurationEntry)c.newInstance(tresosDB, id);
					}
					else {
						c = cls.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						ret = (ILinConfigurationEntry)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance at once makes every later lookup for this id
					// return this same object.
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)ret);
				} 
				catch (Exception e ) {
					// Reflection failures, such as a missing constructor or one that throws, are
					// rethrown unchecked. They pass through the loaders, which catch only
					// SQLException.
					throw new IllegalStateException("Cannot access class " + cls.getName()+ ": " + e.getMessage(), e);
				}
			}
			return ret;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	* see IEntity#dbLoadReferenced
	**/
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the schedule table parent and both references. With false, each load is skipped
		// once its type-wide loaded flag is set.
		dbLoadLinScheduleTable(false);
		dbLoadAssignedController(false);
		dbLoadAssignedLinSlaveConfig(false);
	}

	/**
	* see IEntity#dbDelete
	**/
	public void dbDelete() throws TresosDBException
	{
		// The references are unset first so their foreign-key columns are cleared while this row
		// still exists and m_dbId is still valid.
		if (!dbIsPersistent()) return;

		unsetAllAssignedController();
		unsetAllAssignedLinSlaveConfig();
		// The schedule table parent is unset last because doing so may already delete this entity,
		// which the next check detects.
		unsetAllLinScheduleTable();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if the caller has none open; otherwise
		// the delete runs inside the caller's transaction.
		boolean internalTransaction = !dba.hasTransaction();
		try {
			if (internalTransaction) dba.beginTransaction();

			try {
				PreparedStatement delete = dba.getPreparedStatement("AbstractLinConfigurationEntry_removeSingleAttributes");
				if (delete == null) {
					delete = dba.createPreparedStatement("AbstractLinConfigurationEntry_removeSingleAttributes",
					dba.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
				}
				delete.setLong(1, m_dbId);
				dba.executeUpdate(delete);           
			}
			catch (TresosDBException e) {
				// A failed delete statement is queued as an error, and the transaction is still
				// committed after it.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (internalTransaction) dba.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Rolls back a transaction begun here that is still open, for instance when an
			// SQLException skipped the commit.
			if (internalTransaction && dba.hasTransaction()) dba.rollbackTransaction();
		}
		// The object is detached whether or not the delete succeeded: it leaves the cache and
		// loses its TresosDB and row id.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

    @Override
	/**
	* Returns the factory, which was used to load this object from the TresosDB.
    * @return The factory, which was used to load this object from the TresosDB.
	**/
    public ITresosDBFactory dbGetFactory() 
    {
		// Always the factory singleton, whichever factory actually produced the object.
		return TresosDBFactory.getInstance();
    }

	/************************************************************************************************************************************
	*
	* AssignedController
	*
	************************************************************************************************************************************/

	protected void setAssignedController_(ILinSlave a_assignedController)
	{
		this.setAssignedController(a_assignedController);
	}

	/**
	 * Returns the concrete LinSlave, so the cast fails if the stored reference is another
	 * ILinSlave implementation.
	 */
	protected LinSlave getAssignedController_()
	{
		this.dbLoadAssignedController(false);
		checkAssignedController();
		return (LinSlave)m_assignedController;
	}

	public void setAssignedController(ILinSlave a_assignedController) throws TresosDBException
	{
		// Loading first makes the identity check below compare against the stored reference, not
		// an unloaded null.
		dbLoadAssignedController(false);

		// Passing the current value again performs no database write.
		if (m_assignedController == a_assignedController) {
			return;
		}

		// Runs before anything changes, so a rejected reference leaves both the field and the
		// column untouched.
		checkSetAssignedController(a_assignedController);
		if (m_assignedController != null) {
			// The old column is cleared before the field changes because dbSet skips the write
			// while the written flag is still true. For example, replacing slave A by B: unset
			// stores NULL and clears the flag, then set stores B's id and raises the flag.
			dbUnsetAssignedController(m_assignedController); 
		}
		m_assignedController = a_assignedController;
		if (m_assignedController != null) {
			dbSetAssignedController(m_assignedController);
		}
	}

	private void checkSetAssignedController(ILinSlave a_assignedController) throws TresosDBException 
	{
		if (a_assignedController == null) return;
		// Enforced only when both sides are attached to a TresosDB; a detached entity on either
		// side passes.
		if ((dbGetTresosDB() != null) && (a_assignedController.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != a_assignedController.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
	   }
	}

	protected void unsetAllAssignedController() throws TresosDBException
	{
		setAssignedController(null);
	}

	public ILinSlave getAssignedController() throws TresosDBException
	{
		dbLoadAssignedController(false);
		checkAssignedController();
		return m_assignedController;
	}

	/**
	 * Throws instead of returning null when no controller is assigned.
	 */
	public ILinSlave getValidAssignedController() throws TresosDBException
	{
		if (!isAssignedControllerValid()) {
			throw newInvalidQueryException("AssignedController");
		}
		return getAssignedController();
	}

	public boolean isAssignedControllerValid() throws TresosDBException
	{
		dbLoadAssignedController(false);
		checkAssignedController();
		return (m_assignedController != null);
	}

	/**
	 * Always true: this reference may be absent.
	 */
	public boolean isAssignedControllerOptional()
	{
		return true;
	}

    private void checkAssignedController() throws TresosDBException
    {
        // If the referenced slave is no longer persistent, the reference is dropped through the
        // setter, which also clears the stored column.
        if (!dbIsPersistent() || m_assignedController == null || m_assignedController.dbIsPersistent()) return;

		// the referenced entity is no longer persistent, so drop the reference
		setAssignedController(null);
    }

	private void dbSetAssignedController(ILinSlave a_assignedController) throws TresosDBException
	{
		dbSetAssignedController(a_assignedController, DB_SAVE_BOTH);
	}

	/**
	 * True once the column holds the current reference, whether written here or filled by a load.
	 * Repeated saves then skip the update, and unset knows whether there is anything to clear.
	 */
	private boolean m_dbIsSetAssignedController = false;

	private void dbSetAssignedController(ILinSlave a_assignedController, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {     
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				// A non-persistent slave has no database id to store, so referencing it is a state
				// error rather than a silent skip.
				if (!a_assignedController.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractLinConfigurationEntry", "assignedController", getNearestIdentifiableAsPath(), "ILinSlave")); 
				}
				// Checked after the persistence test, so even an already-written reference is
				// rejected if the slave has since lost persistence.
				if (m_dbIsSetAssignedController) return;
				long dbId = a_assignedController.dbGetId();
				PreparedStatement upd = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedController");
				try {
					if (upd == null) {
						upd = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedController",
						   dba.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[]{"LinConfigurationEntry_AssignedController_ID"}));
					}
					// Binds the referenced slave's id first and this entry's row id second.
					upd.setLong(1, dbId);
					upd.setLong(2, m_dbId);
					dbExecuteUpdate(upd);
					// The flag is raised only after a successful update, so a failed write is
					// tried again on the next save.
					m_dbIsSetAssignedController = true;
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

	private void dbUnsetAssignedController(ILinSlave a_assignedController)
	{
		if (dbIsPersistent()) {     
			if (m_dbIsSetAssignedController) {
				DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
				synchronized (dba) {
					PreparedStatement upd = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedController");
					try {
						if (upd == null) {
							upd = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedController",
								   dba.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[]{"LinConfigurationEntry_AssignedController_ID"}));
						}              
						// Reuses the statement that dbSet uses and binds SQL NULL as the new
						// column value.
						upd.setNull(1, Types.INTEGER);    
						upd.setLong(2, m_dbId);
						dbExecuteUpdate(upd);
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
		// Cleared in every case, including when not persistent, so the next set writes the column
		// again.
		m_dbIsSetAssignedController = false;
	}

	protected void dbLoadAssignedController(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			if (!recurse) {
				// The loaded flag, numbered 3 for this reference, is per entity type rather than
				// per instance. One query fills the references of every entry of this type, and
				// later calls on other instances skip it.
				if (cache.isLoaded(this.dbGetType(), 3)) return;
			}
			// These slave columns come along in the join so each LinSlave is built with them
			// instead of being filled in later.
			List<String> dbLoadAttributesAssignedController = Arrays.asList(new String[] { 
				"protocolVersion", 
				"wakeUpByControllerSupported", 
				"category", 
				"uuid", 
				"shortName", 
				"configuredNad", 
				"supplierId", 
				"functionId", 
				"variantId", 
				"initialNad", 
				"nasTimeout", 
				"assignNad", 
				"saveConfiguration"});
			PreparedStatement select = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbLoadAssignedController");
			try {
				if (select == null) {
					select = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbLoadAssignedController",
					   dba.createSelectIdsFromJoin("SYS2_CommunicationController", "ID", "CommunicationController_Type", "SYS2_ScheduleTableEntry", "ID", 
						"LinConfigurationEntry_AssignedController_ID", dbLoadAttributesAssignedController.toArray(new String[dbLoadAttributesAssignedController.size()])));
				} 
				List<Pair<Long, ILinSlave>> referingIds = new ArrayList<Pair<Long, ILinSlave>>();
				// Loads every slave that any entry row refers to, collecting a pair of referring
				// entry id and slave for each row.
				LinSlave.dbClassLoadLinSlave(m_tresosDB, select, dbLoadAttributesAssignedController, recurse, referingIds);
				// Reset before the pairs are handed out, so this instance ends up with null when
				// no row refers to a slave for it.
				m_assignedController = null;
				boolean isDbClassLoadAbstractLinConfigurationEntry = false;
				for (Pair<Long, ILinSlave> p: referingIds) {
					long otherId = p.getFirst().longValue();
					ILinConfigurationEntry other = (ILinConfigurationEntry) cache.getEntity(dbGetType(), otherId);
					if (other == null) {
						// The first entry missing from the cache triggers one bulk load of all
						// entries and a retry. Later misses are not retried, and their pairs are
						// dropped.
						if (!isDbClassLoadAbstractLinConfigurationEntry) {
							AbstractLinConfigurationEntry.dbClassLoadAbstractLinConfigurationEntry(m_tresosDB, false);
							isDbClassLoadAbstractLinConfigurationEntry = true;
							other = (ILinConfigurationEntry) cache.getEntity(dbGetType(), otherId);
						}
					}
					// Pairs whose entry is missing or not of this class are ignored. The field is
					// written directly and the flag raised because the value already matches the
					// column. For example, rows (entry 7, slave 12) and (entry 9, slave 12) give
					// both entries slave 12 from one query.
					if (other instanceof AbstractLinConfigurationEntry) {
						((AbstractLinConfigurationEntry)other).m_assignedController = p.getLast();
						((AbstractLinConfigurationEntry)other).m_dbIsSetAssignedController = true;
					}
				}
				// Marked loaded only when no TresosDBException was thrown, so a failed load runs
				// again on the next access.
				cache.setLoaded(this.dbGetType(), 3);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		} // synchronized
	}

	protected void dbSaveAssignedController(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
    	    // Only a non-null reference is written; a null reference leaves the column as it is.
    	    if (m_assignedController != null) {
				dbSetAssignedController(m_assignedController, ref);
			}
		}
	}

	/************************************************************************************************************************************
	*
	* AssignedLinSlaveConfig
	*
	************************************************************************************************************************************/

	protected void setAssignedLinSlaveConfig_(ILinSlaveConfigIdent a_assignedLinSlaveConfig)
	{
		this.setAssignedLinSlaveConfig(a_assignedLinSlaveConfig);
	}

	/**
	 * Returns the concrete LinSlaveConfigIdent, so the cast fails for any other
	 * ILinSlaveConfigIdent implementation.
	 */
	protected LinSlaveConfigIdent getAssignedLinSlaveConfig_()
	{
		this.dbLoadAssignedLinSlaveConfig(false);
		checkAssignedLinSlaveConfig();
		return (LinSlaveConfigIdent)m_assignedLinSlaveConfig;
	}

	/**
	 * Follows the same order as setAssignedController: load, compare identity, check the TresosDB,
	 * clear the old column, then write the new one.
	 */
	public void setAssignedLinSlaveConfig(ILinSlaveConfigIdent a_assignedLinSlaveConfig) throws TresosDBException
	{
		dbLoadAssignedLinSlaveConfig(false);

		if (m_assignedLinSlaveConfig == a_assignedLinSlaveConfig) {
			return;
		}

		checkSetAssignedLinSlaveConfig(a_assignedLinSlaveConfig);
		if (m_assignedLinSlaveConfig != null) {
			dbUnsetAssignedLinSlaveConfig(m_assignedLinSlaveConfig); 
		}
		m_assignedLinSlaveConfig = a_assignedLinSlaveConfig;
		if (m_assignedLinSlaveConfig != null) {
			dbSetAssignedLinSlaveConfig(m_assignedLinSlaveConfig);
		}
	}

	private void checkSetAssignedLinSlaveConfig(ILinSlaveConfigIdent a_assignedLinSlaveConfig) throws TresosDBException 
	{
		if (a_assignedLinSlaveConfig == null) return;
		if ((dbGetTresosDB() != null) && (a_assignedLinSlaveConfig.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != a_assignedLinSlaveConfig.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
	   }
	}

	protected void unsetAllAssignedLinSlaveConfig() throws TresosDBException
	{
		setAssignedLinSlaveConfig(null);
	}

	public ILinSlaveConfigIdent getAssignedLinSlaveConfig() throws TresosDBException
	{
		dbLoadAssignedLinSlaveConfig(false);
		checkAssignedLinSlaveConfig();
		return m_assignedLinSlaveConfig;
	}

	public ILinSlaveConfigIdent getValidAssignedLinSlaveConfig() throws TresosDBException
	{
		if (!isAssignedLinSlaveConfigValid()) {
			throw newInvalidQueryException("AssignedLinSlaveConfig");
		}
		return getAssignedLinSlaveConfig();
	}

	public boolean isAssignedLinSlaveConfigValid() throws TresosDBException
	{
		dbLoadAssignedLinSlaveConfig(false);
		checkAssignedLinSlaveConfig();
		return (m_assignedLinSlaveConfig != null);
	}

	public boolean isAssignedLinSlaveConfigOptional()
	{
		return true;
	}

    private void checkAssignedLinSlaveConfig() throws TresosDBException
    {
        // A slave config ident that is no longer persistent is dropped through the setter, which
        // also clears the stored column.
        if (!dbIsPersistent() || m_assignedLinSlaveConfig == null || m_assignedLinSlaveConfig.dbIsPersistent()) return;

		// the referenced entity is no longer persistent, so drop the reference
		setAssignedLinSlaveConfig(null);
    }

	private void dbSetAssignedLinSlaveConfig(ILinSlaveConfigIdent a_assignedLinSlaveConfig) throws TresosDBException
	{
		dbSetAssignedLinSlaveConfig(a_assignedLinSlaveConfig, DB_SAVE_BOTH);
	}

	/**
	 * Written flag for this reference, with the same meaning as m_dbIsSetAssignedController.
	 */
	private boolean m_dbIsSetAssignedLinSlaveConfig = false;

	private void dbSetAssignedLinSlaveConfig(ILinSlaveConfigIdent a_assignedLinSlaveConfig, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {     
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				if (!a_assignedLinSlaveConfig.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractLinConfigurationEntry", "assignedLinSlaveConfig", getNearestIdentifiableAsPath(), "ILinSlaveConfigIdent")); 
				}
				// Skips the update once the column already holds the current reference.
				if (m_dbIsSetAssignedLinSlaveConfig) return;
				long dbId = a_assignedLinSlaveConfig.dbGetId();
				PreparedStatement upd = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedLinSlaveConfig");
				try {
					if (upd == null) {
						upd = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedLinSlaveConfig",
						   dba.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[]{"LinConfigurationEntry_AssignedLinSlaveConfig_ID"}));
					}
					// Binds the referenced ident's id first and this entry's row id second.
					upd.setLong(1, dbId);
					upd.setLong(2, m_dbId);
					dbExecuteUpdate(upd);
					m_dbIsSetAssignedLinSlaveConfig = true;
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

	private void dbUnsetAssignedLinSlaveConfig(ILinSlaveConfigIdent a_assignedLinSlaveConfig)
	{
		if (dbIsPersistent()) {     
			if (m_dbIsSetAssignedLinSlaveConfig) {
				DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
				synchronized (dba) {
					PreparedStatement upd = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedLinSlaveConfig");
					try {
						if (upd == null) {
							upd = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbSetAssignedLinSlaveConfig",
								   dba.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[]{"LinConfigurationEntry_AssignedLinSlaveConfig_ID"}));
						}              
						// Binds SQL NULL through the statement that dbSet uses, clearing this
						// row's reference.
						upd.setNull(1, Types.INTEGER);    
						upd.setLong(2, m_dbId);
						dbExecuteUpdate(upd);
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
		// Cleared in every case so the next set writes the column again.
		m_dbIsSetAssignedLinSlaveConfig = false;
	}

	protected void dbLoadAssignedLinSlaveConfig(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			if (!recurse) {
				// Flag number 4 marks this reference as loaded for the whole entity type.
				if (cache.isLoaded(this.dbGetType(), 4)) return;
			}
			List<String> dbLoadAttributesAssignedLinSlaveConfig = Arrays.asList(new String[] { 
				"shortName"});
			PreparedStatement select = dba.getPreparedStatement("AbstractLinConfigurationEntry_dbLoadAssignedLinSlaveConfig");
			try {
				if (select == null) {
					// The type column name is null here, unlike the controller join, which names
					// CommunicationController_Type.
					select = dba.createPreparedStatement("AbstractLinConfigurationEntry_dbLoadAssignedLinSlaveConfig",
					   dba.createSelectIdsFromJoin("SYS2_LinSlaveConfigIdent", "ID", null, "SYS2_ScheduleTableEntry", "ID", 
						"LinConfigurationEntry_AssignedLinSlaveConfig_ID", dbLoadAttributesAssignedLinSlaveConfig.toArray(new String[dbLoadAttributesAssignedLinSlaveConfig.size()])));
				} 
				List<Pair<Long, ILinSlaveConfigIdent>> referingIds = new ArrayList<Pair<Long, ILinSlaveConfigIdent>>();
				LinSlaveConfigIdent.dbClassLoadLinSlaveConfigIdent(m_tresosDB, select, dbLoadAttributesAssignedLinSlaveConfig, recurse, referingIds);
				// Reset before the pairs are handed out, so this entry ends up null when no row
				// refers to an ident for it.
				m_assignedLinSlaveConfig = null;
				boolean isDbClassLoadAbstractLinConfigurationEntry = false;
				for (Pair<Long, ILinSlaveConfigIdent> p: referingIds) {
					long otherId = p.getFirst().longValue();
					ILinConfigurationEntry other = (ILinConfigurationEntry) cache.getEntity(dbGetType(), otherId);
					if (other == null) {
						if (!isDbClassLoadAbstractLinConfigurationEntry) {
							// Same single bulk load of entries on the first cache miss as in the
							// controller load.
							AbstractLinConfigurationEntry.dbClassLoadAbstractLinConfigurationEntry(m_tresosDB, false);
							isDbClassLoadAbstractLinConfigurationEntry = true;
							other = (ILinConfigurationEntry) cache.getEntity(dbGetType(), otherId);
						}
					}
					// Entries found are given the ident directly, with the flag raised because the
					// column already matches.
					if (other instanceof AbstractLinConfigurationEntry) {
						((AbstractLinConfigurationEntry)other).m_assignedLinSlaveConfig = p.getLast();
						((AbstractLinConfigurationEntry)other).m_dbIsSetAssignedLinSlaveConfig = true;
					}
				}
				// Set only when no TresosDBException was thrown, so a failed load runs again
				// later.
				cache.setLoaded(this.dbGetType(), 4);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		} // synchronized
	}

	protected void dbSaveAssignedLinSlaveConfig(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
    	    // Only a non-null reference is written here.
    	    if (m_assignedLinSlaveConfig != null) {
				dbSetAssignedLinSlaveConfig(m_assignedLinSlaveConfig, ref);
			}
		}
	}

	
	/**
	 * Null both when nothing is assigned and before loading, so reads go through the getters,
	 * which load first.
	 */
	private ILinSlave m_assignedController = null;
	private ILinSlaveConfigIdent m_assignedLinSlaveConfig = null;

	public IClassEntity modelGetParent() {
		// Only the schedule table is taken as the parent, so an entry without one reports no
		// parent.
		IClassEntity parent = (IClassEntity) getLinScheduleTable();
		if (parent != null) {
			return parent;
		}
		return null;
	}    
	
	public static List<Class<? extends IEntity>> getParentTypes () {
		// The five types this class reports as possible parents, listed from package down to
		// schedule table.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinPhysicalChannel.class, ILinScheduleTable.class);
	}
	
	@Override
	public boolean modelHasParent () {
		return modelGetParent() != null;
	}

	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: the superclass checks first, then the
		// entry-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyLinConfigurationEntry(this, status);
		}
		else if (verifier == null) {
			// A missing verifier only adds a status when a status object was passed; nothing is
			// thrown.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinConfigurationEntry"));
			}
		}
		else {
			// A verifier of another kind is reported by its class name, again only when a status
			// object was passed.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinConfigurationEntry"));
			}
		}
	}
}
