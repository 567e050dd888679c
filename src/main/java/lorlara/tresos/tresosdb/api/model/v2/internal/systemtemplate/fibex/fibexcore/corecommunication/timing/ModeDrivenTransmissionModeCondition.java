/*
 * Stores one condition entity in a TresosDB as a row in SYS2_ModeDrivenTransmissionModeCondition.
 * It links the entity to many mode declarations through the
 * REF2_ModeDrivenTransmissionModeCondition_modeDeclaration join table, and to at most two owning
 * transmission mode declarations, one per false and true condition, which serve as its model
 * parent. The static dbClassLoad methods turn query rows into instances shared through the
 * PersistentEntityCache. Each reference is loaded lazily for every cached condition at once,
 * guarded by per-type loaded flags 0, 1 and 2. Mutators keep fields and rows in step: dbSave
 * inserts the row before writing links, and dbDelete clears links and owners before removing the
 * row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the IClassEntity seen by the generic model layer; the model* methods near the end expose
 * the modeDeclaration reference by name and reject every child and attribute name.
 */
public class ModeDrivenTransmissionModeCondition extends AbstractARObject implements IPersistentEntity, IModeDrivenTransmissionModeCondition, IConstants, IModelElementNames
{
	/**
	 * Creates a detached entity with no database and no id; it gets a row only when dbSave is
	 * given a TresosDB and inserts one.
	 */
	public ModeDrivenTransmissionModeCondition()
	{
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IModeDrivenTransmissionModeCondition.class ;
	}

	@Override
	public Class<?> dbGetType()
	{
		return ModeDrivenTransmissionModeCondition.class ;
	}

	@Deprecated
	public ModeDrivenTransmissionModeCondition(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB ;
		m_dbId = id ;
		dbLoad();
	}

	@Deprecated
	public ModeDrivenTransmissionModeCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB ;
		m_dbId = id ;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base-class work when the database does not change; the owner setters call this
		// on every owner change, usually with the same database.
		if (m_tresosDB == tresosDB)
		{
			return ;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. It reuses the select-all-IDs statement registered under its
	 * name, building it on first use, and passes no attribute list, so each new instance is built
	 * with the id-only constructor and its dbLoad.
	 */
	public static  LinkedHashSet<IModeDrivenTransmissionModeCondition> dbClassLoadModeDrivenTransmissionModeCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor() ;
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_selectIds") ;
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_selectIds", accessor.createSelectIds("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, null)) ;
		}
		return ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(
			tresosDB,
			selectIds, null, recurse);
	}

	public static  IModeDrivenTransmissionModeCondition dbClassLoadModeDrivenTransmissionModeCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the select-row-by-id statement and registers it under its name on each call; the
		// id is then bound as its first parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_selectClassById", accessor.createSelectRowById("SYS2_ModeDrivenTransmissionModeCondition", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			// A bind failure is queued on the database rather than thrown, so the caller sees null
			// just as for an unknown id.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeDrivenTransmissionModeCondition> loadedClasses = ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(
			tresosDB,
			selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the query found no row or failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static  LinkedHashSet<IModeDrivenTransmissionModeCondition> dbClassLoadModeDrivenTransmissionModeCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Convenience overload that asks for no owner ids.
		return ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(tresosDB, statement, attributes, recurse, null) ;
	}

	/**
	 * Runs the statement and turns each row, in row order, into a cached instance. When
	 * referingIds is given, each instance is also paired with the long in the last column of its
	 * row, so a reference loader can route it to the entity that refers to it. Failures are queued
	 * and never thrown.
	 */
	public static  LinkedHashSet<IModeDrivenTransmissionModeCondition> dbClassLoadModeDrivenTransmissionModeCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDrivenTransmissionModeCondition>> referingIds)
	{
		LinkedHashSet<IModeDrivenTransmissionModeCondition> classes = new LinkedHashSet<IModeDrivenTransmissionModeCondition>() ;

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor() ;
			// The accessor lock spans execution and reading, so other methods that lock the
			// accessor cannot rebind or rerun shared statements while these rows are read.
			synchronized(accessor)
			{
				ResultSet result = null ;
				try
				{
					result = accessor.executeQuery(statement) ;
				}
				catch (TresosDBException e)
				{
					// A failed query is queued and yields an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes ;
				}

				if(result == null)
				{
					return classes ;
				}

				// The column count is read only when owner ids are wanted, and getLong(columns)
				// then reads the last column; without referingIds the -1 is never used.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IModeDrivenTransmissionModeCondition o = ModeDrivenTransmissionModeCondition.dbClassLoadCreateClassModeDrivenTransmissionModeCondition(tresosDB, result, attributes) ;
					// Rows that could not be turned into an instance are skipped; the create
					// method has already queued the SQL error.
					if ( o == null)
					{
						continue;
					}

					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IModeDrivenTransmissionModeCondition>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed only on this normal path; an SQLException thrown while reading jumps past
				// it to the outer catch.
				result.close();
			}

			// Referenced entities are loaded only after the accessor lock is released, one
			// instance at a time, through each instance's own dbLoadReferenced.
			if(recurse)
			{
				for (IModeDrivenTransmissionModeCondition o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQL failure while reading is queued, and the set collected up to the failing row
			// is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes ;
	}

	/**
	 * Maps the id in column 1 to a single object: a cached instance is returned as is, and
	 * otherwise a new one is built and added to the cache. Two queries that both return id 42
	 * therefore yield the same instance.
	 */
	private static IModeDrivenTransmissionModeCondition dbClassLoadCreateClassModeDrivenTransmissionModeCondition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1) ;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor() ;
			IModeDrivenTransmissionModeCondition o = (IModeDrivenTransmissionModeCondition)accessor.getPersistentEntityCache().getEntity(ModeDrivenTransmissionModeCondition.class, id) ;
			if (o == null)
			{
				if (attributes == null)
				{
					o = new ModeDrivenTransmissionModeCondition(tresosDB, id) ;
				}
				else
				{
					o = new ModeDrivenTransmissionModeCondition(tresosDB, id, result, attributes) ;
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o ;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null ;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Same as dbLoad with no current row and no attribute list.
		return dbLoad(null, null) ;
	}

	/**
	 * Throws CODE_INVALID_PARAMETER when the id is negative or no database is set. It reads no
	 * columns: under the accessor lock it only drops m_customAttributes, and it returns true
	 * whenever it returns.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set") ;
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set") ;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
		synchronized(accessor)
		{
			m_customAttributes = null ;

		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each call is non-recursive, so it loads only this entity's direct references; the
		// per-type loaded flags make later calls cheap.
		dbLoadModeDeclaration(false);
		dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(false);
		dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached or never-inserted entity is skipped silently, so this overload never performs
		// the first insert; that takes dbSave with a TresosDB argument.
		if(m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		// Passing null makes the three-argument overload fall back to m_tresosDB.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop == true)
		{
			return ;
		}
		// An entity already persistent in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB") ;
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits, otherwise nothing could be
		// saved.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set") ;
		}

		// A persistent entity saved again with an explicit database goes on only for an
		// associations-only save.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return ;
		}

		// A null argument falls back to the current database, while a non-null one is adopted
		// here, which binds a new entity to it before the insert.
		if(tresosDB == null)
		{
			tresosDB = m_tresosDB ;
		}
		else
		{
			m_tresosDB = tresosDB ;
		}

		// The owner must live in the same database: an owner stored in another database makes this
		// throw CODE_DATABASE before any write.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database") ;
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor() ;

		// Records whether a caller already opened a transaction, so that only a transaction begun
		// here is committed or rolled back here and nested saves join the outer one.
		final boolean hasTransaction = accessor.hasTransaction() ;

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction() ;
			}

			// An associations-only save needs an existing row, because every link row carries this
			// entity's id.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent") ;
				}

				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeDeclarationOfModeDrivenFalseCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeDeclarationOfModeDrivenTrueCondition(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_insertSingleAttributes") ;
					try
					{
						if (insertSingleAttributes == null)
						{
							// The insert lists no columns; the id of the new row is read back from
							// the accessor afterwards.
							insertSingleAttributes = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_insertSingleAttributes", accessor.createInsertRow("SYS2_ModeDrivenTransmissionModeCondition", null, new String[] {
							})) ;
						}
						// Any row count other than one is queued as a failure. Returning here
						// skips the commit, so the finally block rolls back a transaction this
						// method began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName()+" to database"));
							return ;
						}

						// From here m_dbId is non-negative, which is what the id checks in this
						// class test for.
						m_dbId = accessor.queryId() ;
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return  ;
					}

					// Custom attributes are saved and the instance is cached only once m_dbId
					// holds the new id, so later lookups of that id return this very object.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Links are written only when refs has the DB_SAVE_ASSOCIATIONS bit;
					// m_dbIsSetModeDeclarations keeps pairs already written from being inserted
					// twice.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeDeclarationOfModeDrivenFalseCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeDeclarationOfModeDrivenTrueCondition(DB_SAVE_ASSOCIATIONS);
					}
				}
			}


			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		finally
		{
			// A transaction is still open here only when this method began it and did not commit,
			// for example after the failed insert returned or an exception was thrown; it is then
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return ;
		}

		// Clearing either owner ends in dbDelete being called again through the owner setter;
		// because that setter clears its field first, the nested call finds no owner left and goes
		// on to delete the row itself.
		unsetAllModeDeclaration();
		unsetAllTransmissionModeDeclarationOfModeDrivenFalseCondition();
		unsetAllTransmissionModeDeclarationOfModeDrivenTrueCondition();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
		{
			return ;
		}
		// Custom attributes are removed while m_dbId still holds the row id.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;

		final boolean hasTransaction = accessor.hasTransaction() ;

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction() ;
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_removeSingleAttributes") ;
				if (removeSingleAttributes == null)
				{
					// The delete-by-id statement is built and registered under its name on first
					// use, then reused.
					removeSingleAttributes = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_removeSingleAttributes", accessor.deleteRowById("SYS2_ModeDrivenTransmissionModeCondition", "ID")) ;
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the method still commits and goes on to detach
				// the instance below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Runs even when the delete failed: the instance leaves the cache and ends with no
		// database and id -1, the same negative-id state as a new entity.
		accessor.getPersistentEntityCache().removeEntity(this) ;
		m_tresosDB = null ;
		m_dbId = -1 ;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until first loaded or after unsetAllModeDeclaration; every accessor calls
	 * dbLoadModeDeclaration first, and that call always leaves this non-null.
	 */
	private LinkedHashSet<IModeDeclaration> m_modeDeclarations = null;
	/**
	 * Owner through the false condition; modelGetParent checks this field before the
	 * true-condition one.
	 */
	private ITransmissionModeDeclaration m_transmissionModeDeclarationOfModeDrivenFalseCondition = null;
	/**
	 * Owner through the true condition; it is used as parent only when no false-condition owner is
	 * set.
	 */
	private ITransmissionModeDeclaration m_transmissionModeDeclarationOfModeDrivenTrueCondition = null;

	
	/**
	 * Replaces the whole set. It iterates over a copy because getModeDeclarations returns a view
	 * of m_modeDeclarations, which removeModeDeclaration changes during the loop. A null argument
	 * just empties the set.
	 */
	protected void setModeDeclarations_(Set<IModeDeclaration> modeDeclarations)
	{
		Set<? extends IModeDeclaration> entities = getModeDeclarations();
		if(entities != null)
		{
			for(IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities))
			{
				this.removeModeDeclaration(entity);
			}
		}
		if (modeDeclarations != null)
		{
			for(IModeDeclaration entity : modeDeclarations)
			{
				this.addModeDeclaration(entity);
			}
		}
	}
	
	/**
	 * Does the same loading and dangling cleanup as getModeDeclarations, but returns the live set
	 * cast to the implementation type without copying it. Changes made through that set are not
	 * written to the database.
	 */
	protected LinkedHashSet<ModeDeclaration> getModeDeclarations_()
	{
		this.dbLoadModeDeclaration(false);
		this.checkModeDeclaration() ;
		@SuppressWarnings("unchecked") LinkedHashSet<ModeDeclaration> result = (LinkedHashSet<ModeDeclaration>)(LinkedHashSet<?>)(m_modeDeclarations);
		return result;
	}
	
	@Override
	public void addModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		this.dbLoadModeDeclaration(false);


		if(m_modeDeclarations.contains(modeDeclaration))
		{
			return ;
		}

		this.checkAddModeDeclaration(modeDeclaration);

		m_modeDeclarations.add(modeDeclaration) ;
		this.dbSetModeDeclaration(modeDeclaration);
	}

	private void checkAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		// Refuses only when both sides are attached to different databases; if either side is
		// detached, the reference is allowed.
		if (this.dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null && this.dbGetTresosDB() != modeDeclaration.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		this.dbLoadModeDeclaration(false);


		if(!m_modeDeclarations.contains(modeDeclaration))
		{
			return ;
		}

		m_modeDeclarations.remove(modeDeclaration) ;

		this.dbUnsetModeDeclaration(modeDeclaration);
	}

	/**
	 * Takes the current set and nulls the field, so the next access rebuilds it through
	 * dbLoadModeDeclaration. It then deletes all join rows for this id in one statement and
	 * forgets the tracked pairs.
	 */
	protected void unsetAllModeDeclaration() throws TresosDBException
	{


		Set<? extends IModeDeclaration> modeDeclarations = m_modeDeclarations ;
		m_modeDeclarations = null;

		this.dbUnsetModeDeclaration(modeDeclarations);
	}

	@Override
	public Set<? extends IModeDeclaration> getModeDeclarations() throws TresosDBException
	{
		this.dbLoadModeDeclaration(false);
		this.checkModeDeclaration() ;
		return Collections.<IModeDeclaration>unmodifiableSet(m_modeDeclarations) ;
	}

	/**
	 * Applies only to a persistent entity. Declarations that are no longer persistent are dropped
	 * from the set, and one statement built against CMN2_ModeDeclaration's ID column removes their
	 * stale join rows for this id. For example, {A, B} with B deleted elsewhere becomes {A}.
	 */
	private void checkModeDeclaration() throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			Set<IModeDeclaration> dangling = null;
			for (IModeDeclaration modeDeclaration : m_modeDeclarations)
			{
				if (!modeDeclaration.dbIsPersistent())
				{
					if (dangling == null) dangling = new HashSet<IModeDeclaration>();
					dangling.add(modeDeclaration);
				}
			}
			if (dangling != null)
			{
				m_modeDeclarations.removeAll(dangling);
				this.dbUnsetModeDeclarations_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isModeDeclarationOptional()
	{
		// The mode declaration reference is required.
		return false;
	}


	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException
	{
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Declarations whose join row this entity has written or loaded. It stops dbSetModeDeclaration
	 * from inserting a second row for the same pair and lets dbUnsetModeDeclaration delete only
	 * rows known to exist.
	 */
	private HashSet<IModeDeclaration> m_dbIsSetModeDeclarations = new HashSet<IModeDeclaration>(4);

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException
	{
		if(this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			synchronized(accessor)
			{
				if (!modeDeclaration.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDrivenTransmissionModeCondition", "modeDeclaration", this.getNearestIdentifiableAsPath(), "IModeDeclaration"));
				}
				if (!m_dbIsSetModeDeclarations.contains(modeDeclaration))
				{
					final long otherId = modeDeclaration.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbSetModeDeclaration") ;
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbSetModeDeclaration", accessor.createInsertRow("REF2_ModeDrivenTransmissionModeCondition_modeDeclaration", null, new String[] {"ID", "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID" })) ;
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						// The pair is recorded only after a successful insert, so a failed insert
						// is tried again on the next save.
						this.dbExecuteUpdate(query);
						m_dbIsSetModeDeclarations.add(modeDeclaration);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration)
	{
		if (this.dbIsPersistent() && modeDeclaration.dbIsPersistent())
		{
			if (m_dbIsSetModeDeclarations.contains(modeDeclaration))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
				synchronized (accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetModeDeclaration") ;
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetModeDeclaration", accessor.deleteRowById2("REF2_ModeDrivenTransmissionModeCondition_modeDeclaration", "ID", "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID")) ;
						}

						query.setLong(1, m_dbId);
						query.setLong(2, modeDeclaration.dbGetId());
						this.dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetModeDeclarations.remove(modeDeclaration);
	}

	private void dbUnsetModeDeclarations_Dangling(Set<IModeDeclaration> dangling)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetModeDeclarations_Dangling") ;
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetModeDeclarations_Dangling", accessor.deleteRowByExclusionSelect("REF2_ModeDrivenTransmissionModeCondition_modeDeclaration", "ID", "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID", "CMN2_ModeDeclaration", "ID")) ;
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetModeDeclarations.removeAll(dangling);
	}

	private void dbUnsetModeDeclaration(Set<? extends IModeDeclaration> modeDeclarations)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetAllModeDeclaration") ;
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbUnSetAllModeDeclaration", accessor.deleteRowById("REF2_ModeDrivenTransmissionModeCondition_modeDeclaration", "ID")) ;
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (modeDeclarations != null)
		{
			for (IModeDeclaration modeDeclaration : modeDeclarations)
			{
				this.m_dbIsSetModeDeclarations.remove(modeDeclaration);
			}
		}
	}

	protected void dbLoadModeDeclaration(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// With the flag set, a non-recursive call only makes sure this entity has a set,
				// while a recursive call drops this entity's set and runs the full load again.
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_modeDeclarations == null) m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
						return;
					}
					m_modeDeclarations = null;
				}

				// Columns of CMN2_ModeDeclaration selected with each joined row and handed to the
				// declaration loader.
				List<String> dbLoadAttributesModeDeclaration = Arrays.asList("category","uuid","shortName","value");
				PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadModeDeclaration") ;
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadModeDeclaration", accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", null, "REF2_ModeDrivenTransmissionModeCondition_modeDeclaration", "ID", "ModeDrivenTransmissionModeCondition_ModeDeclaration_ID", dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()]))) ;
					}

					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
					boolean isDbClassLoadModeDrivenTransmissionModeCondition = false;
					for (Pair<Long, IModeDeclaration> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ModeDrivenTransmissionModeCondition other = (ModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						// An owner id missing from the cache triggers a load of every condition,
						// at most once per call; ids still missing after that are skipped.
						if (other == null && !isDbClassLoadModeDrivenTransmissionModeCondition)
						{
							dbClassLoadModeDrivenTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadModeDrivenTransmissionModeCondition = true;
							other = (ModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						}
						if (other != null)
						{
							// Each owner's set is created on demand. Adding the pair to the
							// tracking set marks its join row as present, so a save does not
							// insert it again.
							if (other.m_modeDeclarations == null) other.m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
							other.m_modeDeclarations.add(referencedId.getLast());
							other.m_dbIsSetModeDeclarations.add(referencedId.getLast());
						}
					}
					// Set only after the loop succeeds; if loading throws, the flag stays clear
					// and the next call tries again.
					cache.setLoaded(this.dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Ensures a non-null set even for a detached entity or after a failed load.
		if (m_modeDeclarations == null) m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
	}

	protected void dbSaveModeDeclaration(int ref) throws TresosDBException
	{
		if(this.dbIsPersistent())
		{
			if (m_modeDeclarations != null)
			{
				for (IModeDeclaration o : m_modeDeclarations)
				{
					this.dbSetModeDeclaration(o, ref);
				}

			}
			else
			{
				m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
			}
		}
	}



	protected void setTransmissionModeDeclarationOfModeDrivenFalseCondition_(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition)
	{
		// Goes through the public setter, so the owner checks and the database side effects apply.
		this.setTransmissionModeDeclarationOfModeDrivenFalseCondition(transmissionModeDeclarationOfModeDrivenFalseCondition);
	}
	
	/**
	 * Casts to the implementation class, so an owner of any other ITransmissionModeDeclaration
	 * implementation raises ClassCastException here.
	 */
	protected TransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenFalseCondition_()
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(false);
		return(TransmissionModeDeclaration)m_transmissionModeDeclarationOfModeDrivenFalseCondition;
	}
	
	@Override
	public void setTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition) throws TresosDBException
	{
		// Loads the stored owner first so the equality test compares against it; passing the same
		// owner again changes nothing.
		this.dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(false);

		if(m_transmissionModeDeclarationOfModeDrivenFalseCondition == transmissionModeDeclarationOfModeDrivenFalseCondition)
		{
			return;
		}

		// Checks run before any change, so a refused owner leaves both the fields and the database
		// untouched.
		this.checkSetTransmissionModeDeclarationOfModeDrivenFalseCondition(transmissionModeDeclarationOfModeDrivenFalseCondition);
		this.nonRecursiveSetTransmissionModeDeclarationOfModeDrivenFalseCondition(transmissionModeDeclarationOfModeDrivenFalseCondition);
	}

	public void nonRecursiveSetTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition) throws TresosDBException
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(false);

		if(m_transmissionModeDeclarationOfModeDrivenFalseCondition == transmissionModeDeclarationOfModeDrivenFalseCondition)
		{
			return;
		}

		final ITransmissionModeDeclaration old = m_transmissionModeDeclarationOfModeDrivenFalseCondition ;
		if (old instanceof TransmissionModeDeclaration)
		{
			((TransmissionModeDeclaration)old).nonRecursiveRemoveModeDrivenFalseCondition(this);
		}
		if(transmissionModeDeclarationOfModeDrivenFalseCondition == null)
		{
			// The field is cleared before dbUnset runs dbDelete; the unsetAll call inside dbDelete
			// then finds no owner and returns instead of recursing.
			m_transmissionModeDeclarationOfModeDrivenFalseCondition = null ;
			this.dbUnsetTransmissionModeDeclarationOfModeDrivenFalseCondition(old);
			this.dbSetTresosDB(null);
		}
		m_transmissionModeDeclarationOfModeDrivenFalseCondition = transmissionModeDeclarationOfModeDrivenFalseCondition;

		if (m_transmissionModeDeclarationOfModeDrivenFalseCondition != null)
		{
			if (m_transmissionModeDeclarationOfModeDrivenFalseCondition instanceof TransmissionModeDeclaration)
			{
				((TransmissionModeDeclaration)m_transmissionModeDeclarationOfModeDrivenFalseCondition).nonRecursiveAddModeDrivenFalseCondition(this);
			}
			// Adopts the owner's database; dbSetTresosDB returns at once when it is already the
			// same.
			this.dbSetTresosDB(m_transmissionModeDeclarationOfModeDrivenFalseCondition.dbGetTresosDB());
			this.dbSetTransmissionModeDeclarationOfModeDrivenFalseCondition(m_transmissionModeDeclarationOfModeDrivenFalseCondition);
		}
	}

	private void checkSetTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition) throws TresosDBException
	{
		if (transmissionModeDeclarationOfModeDrivenFalseCondition == null)
		{
			return ;
		}

		if (this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && transmissionModeDeclarationOfModeDrivenFalseCondition.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeDeclarationOfModeDrivenFalseCondition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTransmissionModeDeclarationOfModeDrivenFalseCondition() throws TresosDBException
	{
		// Setting null deletes this entity from the database and detaches it.
		this.setTransmissionModeDeclarationOfModeDrivenFalseCondition((ITransmissionModeDeclaration)null);

	}

	@Override
	public ITransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenFalseCondition() throws TresosDBException
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(false);
		return m_transmissionModeDeclarationOfModeDrivenFalseCondition ;
	}

	@Override
	public ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfModeDrivenFalseCondition() throws TresosDBException
	{
		// Throws the invalid-query exception when no false-condition owner is set, instead of
		// returning null.
		if (!this.isTransmissionModeDeclarationOfModeDrivenFalseConditionValid())
		{
			throw this.newInvalidQueryException("TransmissionModeDeclarationOfModeDrivenFalseCondition");
		}
		return this.getTransmissionModeDeclarationOfModeDrivenFalseCondition();
	}

	@Override
	public boolean isTransmissionModeDeclarationOfModeDrivenFalseConditionValid() throws TresosDBException
	{
		return this.getTransmissionModeDeclarationOfModeDrivenFalseCondition() != null;
	}

	@Override
	public boolean isTransmissionModeDeclarationOfModeDrivenFalseConditionOptional()
	{
		return true;
	}


	private void dbSetTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition) throws TresosDBException
	{
		dbSetTransmissionModeDeclarationOfModeDrivenFalseCondition(transmissionModeDeclarationOfModeDrivenFalseCondition, DB_SAVE_BOTH);
	}

	private void dbSetTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition, int ref) throws TresosDBException
	{

	}

	private void dbUnsetTransmissionModeDeclarationOfModeDrivenFalseCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenFalseCondition) throws TresosDBException
	{
		this.dbDelete();
	}

	protected void dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition(boolean recurse)
	{
		if(this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			PersistentEntityCache cache = accessor.getPersistentEntityCache() ;
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 1))
				{
					return;
				}
				
				// No declaration columns are requested, so the loader gets only ids.
				List<String> dbLoadAttributesTransmissionModeDeclarationOfModeDrivenFalseCondition = Arrays.<String>asList();
				PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition") ;
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadTransmissionModeDeclarationOfModeDrivenFalseCondition", accessor.createSelectIdsFromJoin("SYS2_TransmissionModeDeclaration", "ID", null, "SYS2_ModeDrivenTransmissionModeCondition", "ID", "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID", dbLoadAttributesTransmissionModeDeclarationOfModeDrivenFalseCondition.toArray(new String[dbLoadAttributesTransmissionModeDeclarationOfModeDrivenFalseCondition.size()]))) ;
					}

					List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
					TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclarationOfModeDrivenFalseCondition, recurse, referencedIds);
					// Cleared only after the query has run; if the query throws, the field keeps
					// its old value.
					m_transmissionModeDeclarationOfModeDrivenFalseCondition = null;
					boolean isDbClassLoadModeDrivenTransmissionModeCondition = false;
					for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IModeDrivenTransmissionModeCondition other  = (IModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadModeDrivenTransmissionModeCondition)
						{
							ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadModeDrivenTransmissionModeCondition = true;
							other = (IModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						}
						// The instanceof test also skips owners still missing from the cache after
						// the one class-wide load.
						if (other instanceof ModeDrivenTransmissionModeCondition)
						{
							((ModeDrivenTransmissionModeCondition)other).m_transmissionModeDeclarationOfModeDrivenFalseCondition = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	protected void dbSaveTransmissionModeDeclarationOfModeDrivenFalseCondition(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_transmissionModeDeclarationOfModeDrivenFalseCondition != null)
		{
			this.dbSetTransmissionModeDeclarationOfModeDrivenFalseCondition(m_transmissionModeDeclarationOfModeDrivenFalseCondition, ref);
		}
	}



	protected void setTransmissionModeDeclarationOfModeDrivenTrueCondition_(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition)
	{
		// Goes through the public setter, so the checks and database side effects for the
		// true-condition owner apply.
		this.setTransmissionModeDeclarationOfModeDrivenTrueCondition(transmissionModeDeclarationOfModeDrivenTrueCondition);
	}
	
	protected TransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenTrueCondition_()
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(false);
		return(TransmissionModeDeclaration)m_transmissionModeDeclarationOfModeDrivenTrueCondition;
	}
	
	@Override
	public void setTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition) throws TresosDBException
	{
		// Loads the stored true-condition owner first; passing the same owner again changes
		// nothing.
		this.dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(false);

		if(m_transmissionModeDeclarationOfModeDrivenTrueCondition == transmissionModeDeclarationOfModeDrivenTrueCondition)
		{
			return;
		}

		this.checkSetTransmissionModeDeclarationOfModeDrivenTrueCondition(transmissionModeDeclarationOfModeDrivenTrueCondition);
		this.nonRecursiveSetTransmissionModeDeclarationOfModeDrivenTrueCondition(transmissionModeDeclarationOfModeDrivenTrueCondition);
	}

	public void nonRecursiveSetTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition) throws TresosDBException
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(false);

		if(m_transmissionModeDeclarationOfModeDrivenTrueCondition == transmissionModeDeclarationOfModeDrivenTrueCondition)
		{
			return;
		}

		final ITransmissionModeDeclaration old = m_transmissionModeDeclarationOfModeDrivenTrueCondition ;
		if (old instanceof TransmissionModeDeclaration)
		{
			((TransmissionModeDeclaration)old).nonRecursiveRemoveModeDrivenTrueCondition(this);
		}
		if(transmissionModeDeclarationOfModeDrivenTrueCondition == null)
		{
			// Cleared before the delete, so the nested unsetAll call inside dbDelete returns at
			// once.
			m_transmissionModeDeclarationOfModeDrivenTrueCondition = null ;
			this.dbUnsetTransmissionModeDeclarationOfModeDrivenTrueCondition(old);
			this.dbSetTresosDB(null);
		}
		m_transmissionModeDeclarationOfModeDrivenTrueCondition = transmissionModeDeclarationOfModeDrivenTrueCondition;

		if (m_transmissionModeDeclarationOfModeDrivenTrueCondition != null)
		{
			if (m_transmissionModeDeclarationOfModeDrivenTrueCondition instanceof TransmissionModeDeclaration)
			{
				((TransmissionModeDeclaration)m_transmissionModeDeclarationOfModeDrivenTrueCondition).nonRecursiveAddModeDrivenTrueCondition(this);
			}
			this.dbSetTresosDB(m_transmissionModeDeclarationOfModeDrivenTrueCondition.dbGetTresosDB());
			this.dbSetTransmissionModeDeclarationOfModeDrivenTrueCondition(m_transmissionModeDeclarationOfModeDrivenTrueCondition);
		}
	}

	private void checkSetTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition) throws TresosDBException
	{
		if (transmissionModeDeclarationOfModeDrivenTrueCondition == null)
		{
			return ;
		}

		if (this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && transmissionModeDeclarationOfModeDrivenTrueCondition.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeDeclarationOfModeDrivenTrueCondition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTransmissionModeDeclarationOfModeDrivenTrueCondition() throws TresosDBException
	{
		this.setTransmissionModeDeclarationOfModeDrivenTrueCondition((ITransmissionModeDeclaration)null);

	}

	@Override
	public ITransmissionModeDeclaration getTransmissionModeDeclarationOfModeDrivenTrueCondition() throws TresosDBException
	{
		this.dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(false);
		return m_transmissionModeDeclarationOfModeDrivenTrueCondition ;
	}

	@Override
	public ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfModeDrivenTrueCondition() throws TresosDBException
	{
		// Throws when no true-condition owner is set.
		if (!this.isTransmissionModeDeclarationOfModeDrivenTrueConditionValid())
		{
			throw this.newInvalidQueryException("TransmissionModeDeclarationOfModeDrivenTrueCondition");
		}
		return this.getTransmissionModeDeclarationOfModeDrivenTrueCondition();
	}

	@Override
	public boolean isTransmissionModeDeclarationOfModeDrivenTrueConditionValid() throws TresosDBException
	{
		return this.getTransmissionModeDeclarationOfModeDrivenTrueCondition() != null;
	}

	@Override
	public boolean isTransmissionModeDeclarationOfModeDrivenTrueConditionOptional()
	{
		return true;
	}


	private void dbSetTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition) throws TresosDBException
	{
		dbSetTransmissionModeDeclarationOfModeDrivenTrueCondition(transmissionModeDeclarationOfModeDrivenTrueCondition, DB_SAVE_BOTH);
	}

	private void dbSetTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition, int ref) throws TresosDBException
	{

	}

	private void dbUnsetTransmissionModeDeclarationOfModeDrivenTrueCondition(ITransmissionModeDeclaration transmissionModeDeclarationOfModeDrivenTrueCondition) throws TresosDBException
	{
		this.dbDelete();
	}

	protected void dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition(boolean recurse)
	{
		if(this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor() ;
			PersistentEntityCache cache = accessor.getPersistentEntityCache() ;
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 2))
				{
					return;
				}
				
				List<String> dbLoadAttributesTransmissionModeDeclarationOfModeDrivenTrueCondition = Arrays.<String>asList();
				PreparedStatement query = accessor.getPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition") ;
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ModeDrivenTransmissionModeCondition_dbLoadTransmissionModeDeclarationOfModeDrivenTrueCondition", accessor.createSelectIdsFromJoin("SYS2_TransmissionModeDeclaration", "ID", null, "SYS2_ModeDrivenTransmissionModeCondition", "ID", "ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID", dbLoadAttributesTransmissionModeDeclarationOfModeDrivenTrueCondition.toArray(new String[dbLoadAttributesTransmissionModeDeclarationOfModeDrivenTrueCondition.size()]))) ;
					}

					List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
					TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclarationOfModeDrivenTrueCondition, recurse, referencedIds);
					// Reset so this entity ends null when no row names a true-condition owner for
					// it.
					m_transmissionModeDeclarationOfModeDrivenTrueCondition = null;
					boolean isDbClassLoadModeDrivenTransmissionModeCondition = false;
					for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IModeDrivenTransmissionModeCondition other  = (IModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadModeDrivenTransmissionModeCondition)
						{
							ModeDrivenTransmissionModeCondition.dbClassLoadModeDrivenTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadModeDrivenTransmissionModeCondition = true;
							other = (IModeDrivenTransmissionModeCondition)cache.getEntity(this.dbGetType(), id);
						}
						// Owners not found in the cache even after the class-wide load are
						// skipped.
						if (other instanceof ModeDrivenTransmissionModeCondition)
						{
							((ModeDrivenTransmissionModeCondition)other).m_transmissionModeDeclarationOfModeDrivenTrueCondition = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}

	protected void dbSaveTransmissionModeDeclarationOfModeDrivenTrueCondition(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_transmissionModeDeclarationOfModeDrivenTrueCondition != null)
		{
			this.dbSetTransmissionModeDeclarationOfModeDrivenTrueCondition(m_transmissionModeDeclarationOfModeDrivenTrueCondition, ref);
		}
	}


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IIPduTiming.class,
			IISignalIPdu.class,
			ITransmissionModeDeclaration.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getTransmissionModeDeclarationOfModeDrivenFalseCondition();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity)getTransmissionModeDeclarationOfModeDrivenTrueCondition();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new ModeDrivenTransmissionModeCondition();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}



	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}


	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new mutable empty list on each call, so callers may add to it safely.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildOrdered(String name)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


    /**
     * Built once on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;


	public Class<?> modelGetChildType(String name)
	{
		final String childName = name ;
		switch(childName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.<String>asList("modeDeclaration");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getModeDeclarations());
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a String throws NullPointerException for a null name before any case is
		// tested.
		switch(name)
		{
			case "modeDeclaration":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getModeDeclarations());
				return results;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "modeDeclaration":
				return false;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "modeDeclaration":
				// Only the modeDeclaration reference answers true here.
				return true;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "modeDeclaration":
				return false;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "modeDeclaration":
			{
				if (ref instanceof IModeDeclaration)
				{
					this.addModeDeclaration((IModeDeclaration)ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "modeDeclaration":
			{
				if (ref instanceof IModeDeclaration)
				{
					this.removeModeDeclaration((IModeDeclaration)ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "modeDeclaration":
				return false;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "modeDeclaration":
				return IModeDeclaration.class;
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The entity exposes no plain attributes, so this list is empty.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Throws for every name, consistent with the empty attribute list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes()
	{
		// Returns a new mutable empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		final String attributeName = name ;
		switch(attributeName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name) ;
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		final String attributeName = name ;
		switch(attributeName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name) ;
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		final String attributeName = name ;
		switch(attributeName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name) ;
		}
	}


	public Class<?> modelGetAttributeType(String name)
	{
		final String attributeName = name ;
		switch(attributeName.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name) ;
		}
	}
	
	


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyModeDrivenTransmissionModeCondition(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeDrivenTransmissionModeCondition.class.getName()));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ModeDrivenTransmissionModeCondition.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name, so all instances share one definition map.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ModeDrivenTransmissionModeCondition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ModeDrivenTransmissionModeCondition", attributeName);
	}
}
