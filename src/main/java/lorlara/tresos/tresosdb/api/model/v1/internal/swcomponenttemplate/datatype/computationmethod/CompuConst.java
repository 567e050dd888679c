/*
 * Maps one computation constant to a row of the SWC_CompuConst table and exposes it through the
 * generic model interface. It holds two nullable string attributes, v and vt, one owned Vf child
 * and two parent links, Compu and CompuScale. Static class loaders turn query result rows into
 * instances, going through the accessor's entity cache so each database id maps to one object.
 * Each link is loaded lazily for all instances at once by a single query, with a per-class loaded
 * flag in the cache. Attribute setters write through to the database immediately, and dbSave
 * chooses between an insert, an update or an association-only pass.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent model entity whose identity is m_dbId within m_tresosDB; an id below zero means no
 * row has been inserted yet.
 */
public class CompuConst extends AbstractARObject
	implements IPersistentEntity,ICompuConst,IConstants,IModelElementNames
{
	/**
	 * Value string; null means unset, is written as SQL NULL and makes isVValid false.
	 */
	protected String m_v;
	/**
	 * Second string attribute, kept the same way as m_v: null means unset and is stored as SQL
	 * NULL.
	 */
	protected String m_vt;

	/**
	 * Leaves the entity unbound to any database, so dbSave() and the lazy loaders return without
	 * touching storage until it is saved into a TresosDB.
	 */
	public CompuConst()
	{
		/* Use constructor with TresosDB */
	}

	/**
	 * Reports the public interface type, while dbGetType below gives the concrete class used as
	 * the cache and loaded-flag key.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ICompuConst.class;
	}

	/**
	 * Concrete class used as the key for getEntity, isLoaded and setLoaded, so all instances share
	 * one loaded flag per link slot.
	 */
	public Class<?> dbGetType()
	{
		return CompuConst.class;
	}

	/**
	 * Binds to an existing row and reads v and vt at once through dbLoad's own query.
	 */
	@Deprecated
	public CompuConst(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and takes v and vt from a result set the caller has already
	 * positioned on that row, with no extra query.
	 */
	@Deprecated
	public CompuConst(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning on the same database stops repeated propagation; otherwise the new database is
	 * also pushed down to the owned Vf child.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
		if( m_vf != null ) ((AbstractARObject)m_vf).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SWC_CompuConst, reusing the cached "CompuConst_selectIds" statement once
	 * it has been created.
	 */
	public static java.util.LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CompuConst_selectIds");
		if(selectIds==null)
		{
			selectIds = accessor.createPreparedStatement("CompuConst_selectIds",accessor.createSelectIds("SWC_CompuConst","ID",null,null));
		}
		return dbClassLoadCompuConst(tresosDB,selectIds,null,recurse);
	}

	/**
	 * Loads a single row by id and returns the first entity found; returns null if binding fails
	 * or no row matches.
	 */
	public static ICompuConst dbClassLoadCompuConst(TresosDB tresosDB,long id,boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("CompuConst_selectClassById",accessor.createSelectRowById("SWC_CompuConst","ID",null,null));

		try
		{
			selectClassById.setLong(1,id);
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICompuConst> loadedClasses = dbClassLoadCompuConst(tresosDB,selectClassById,null,recurse);
		if( loadedClasses == null || loadedClasses.size() <= 0 ) return null;
		else return loadedClasses.iterator().next();
	}

	/**
	 * Convenience overload that does not collect the referring ids for each row.
	 */
	public static java.util.LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadCompuConst(tresosDB,statement,attributes,recurse,(java.util.List<Pair<Long,ICompuConst>>)null);
	}

	/**
	 * Runs the statement under the accessor lock and resolves each row to a cached or new
	 * instance. Rows that cannot be resolved are skipped. Any failure is queued on tresosDB rather
	 * than thrown, and the set built so far is returned, so an empty set can mean either no rows
	 * or an error.
	 */
	public static java.util.LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,java.util.List<Pair<Long,ICompuConst>> referingIds)
	{
		ICompuConst o;
		java.util.LinkedHashSet<ICompuConst> classes = new java.util.LinkedHashSet<ICompuConst>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch( TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if( result == null ) return classes;

				// The referring id is read from the last column, so the column count is only
				// needed when the caller collects pairs; -1 is never used as an index.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					o = dbClassLoadCreateClassCompuConst(tresosDB,result,attributes);
					if( o == null ) continue;
					classes.add(o);
					// Pairs the referring id from the last column with the entity, e.g. a row
					// whose last column is 7 yields (7, entity) for the link loaders to
					// distribute.
					if( referingIds != null ) referingIds.add(new Pair<Long,ICompuConst>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			if( recurse )
			{
				java.util.Iterator<ICompuConst> iter = classes.iterator();
				while( iter.hasNext() ) ((IPersistentEntity)iter.next()).dbLoadReferenced();
			}
			return classes;
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the id from column 1 and returns the cached instance if there is one. Otherwise it
	 * builds a new one, from its own query if attributes is null or from this row if not, and
	 * registers it in the cache.
	 */
	private static ICompuConst dbClassLoadCreateClassCompuConst(TresosDB tresosDB,ResultSet result,List<String> attributes)
	throws TresosDBException
	{
		ICompuConst o;
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps one object per id, so repeated loads hand back the same
			// instance instead of duplicates.
			o = (ICompuConst)accessor.getPersistentEntityCache().getEntity(CompuConst.class,id);
			if( o == null )
			{
				if( attributes == null ) o = new CompuConst(tresosDB,id);
				else o = new CompuConst(tresosDB,id,result,attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}

	/**
	 * Reloads v and vt from the database with a dedicated query.
	 */
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null,null);
	}

	/**
	 * Needs a bound id and database. With a caller-supplied row and attribute list it reads from
	 * them; otherwise it queries the row itself. Returns false when the row is missing or SQL
	 * fails, after queueing the error.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes)
	throws TresosDBException
	{
		if( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor )
		{

			// Records whether this method opened the result set, so it only closes what it owns
			// and leaves a caller's cursor open.
			boolean ownQuery = false;
			// Both the result and the attribute list are needed to locate columns, so if either is
			// missing the row is fetched here.
			if( result == null || attributes == null )
			{
				// use own query

				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CompuConst_selectClassSingleAttributes");
				String[] attrs = {"v","vt"};

				try
				{
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("CompuConst_selectClassSingleAttributes",accessor.createSelectRowById("SWC_CompuConst","ID",null,attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result==null || !result.next()) return false;
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				m_dbLoop = true;
				int idx;

					// Columns are offset by two because JDBC indices start at 1 and column 1 holds
					// the ID; with the list ["v","vt"], v is column 2 and vt is column 3.
					idx = attributes.indexOf("v")+2;
					// The setters call dbSave, but m_dbLoop is set, so dbSave returns at once and
					// loading does not write the values back.
					if( result.getMetaData().getColumnType(idx) != Types.NULL ) setV(result.getString(idx));
					else setVInvalid();
					idx = attributes.indexOf("vt")+2;
					if( result.getMetaData().getColumnType(idx) != Types.NULL ) setVt(result.getString(idx));
					else setVtInvalid();

				// Only a self-opened result is closed here; a caller's result set stays open for
				// its remaining rows.
				if( ownQuery ) result.close();
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Clears the cached custom attributes after reading the stored values.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all three links. Each call returns early if its slot is already marked loaded for the
	 * class.
	 */
	public void dbLoadReferenced()
	throws TresosDBException
	{
		dbLoadVf(false);
		dbLoadCompu(false);
		dbLoadCompuScaleOfCompuConst(false);
	}

	/**
	 * Does nothing for an entity with no database or no row id; otherwise saves both the entity
	 * and its associations.
	 */
	public void dbSave()
	throws TresosDBException
	{
		if( m_tresosDB == null || m_dbId < 0 ) return;
		dbSave(null,DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

    /**
     * refs is a bit mask of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS (DB_SAVE_BOTH is both).
     * Passing a database binds the entity to it, and a persistent entity cannot move to a
     * different one. The work runs in the caller's transaction if one is open; otherwise it opens
     * its own.
     */
    public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Set while dbLoad is populating fields, so setter-triggered saves during a load are
		// skipped.
		if( m_dbLoop ) return;
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// At least one of the two save bits must be set.
		if( (refs & DB_SAVE_BOTH) == 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		// An entity already stored in this database that is asked for an entity save through an
		// explicit database is left as it is; only an association-only request goes on.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		if( tresosDB == null ) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// A parent in another database, or in none, would leave this row pointing outside the
		// store, so the save is refused.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Records whether the caller already holds a transaction, so this method commits and rolls
		// back only one that it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// Opening a transaction only when none exists lets this save join an outer one.
			if( !hasTransaction ) accessor.beginTransaction();

			// Association-only pass: requires an existing row and re-saves the links without
			// writing v and vt.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				this.dbSaveVf(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCompu(DB_SAVE_ASSOCIATIONS);
				this.dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);
			}
			else if( m_dbId < 0 )
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompuConst_insertSingleAttributes");
				try
				{
					if( insertSingleAttributes == null )
					{
						// Parameter order follows the column list: v is 1 and vt is 2, each set to
						// SQL NULL when invalid.
						insertSingleAttributes = accessor.createPreparedStatement("CompuConst_insertSingleAttributes",accessor.createInsertRow("SWC_CompuConst",null,new String[]{"v","vt"}));
					}
					if( isVValid()) insertSingleAttributes.setString(1,getV());
					else insertSingleAttributes.setNull(1,Types.VARCHAR);
					if( isVtValid()) insertSingleAttributes.setString(2,getVt());
					else insertSingleAttributes.setNull(2,Types.VARCHAR);
					if( accessor.executeUpdate(insertSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated key becomes the identity, and dbIsPersistent-guarded code such
					// as dbSetVf and the link loaders depends on it.
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved only after the row exists, since they need its id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// The owned Vf is saved as an entity first, so it has a row before any association
				// pass touches it.
				this.dbSaveVf(DB_SAVE_ENTITY);

				if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
				{
					this.dbSaveVf(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCompu(DB_SAVE_ASSOCIATIONS);
					this.dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompuConst_updateSingleAttributes");
				try
				{
					if( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement("CompuConst_updateSingleAttributes",accessor.createUpdateRow("SWC_CompuConst","ID",null,new String[]{"v","vt"}));
					}
					if( isVValid()) updateSingleAttributes.setString(1,getV());
					else updateSingleAttributes.setNull(1,Types.VARCHAR);
					if( isVtValid()) updateSingleAttributes.setString(2,getVt());
					else updateSingleAttributes.setNull(2,Types.VARCHAR);
					updateSingleAttributes.setLong(3,m_dbId);
					if( accessor.executeUpdate(updateSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_CompuConst"));
						return;
					}
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction opened here. The early returns above skip this line, so
			// their work is undone in the finally block.
			if( !hasTransaction ) accessor.commitTransaction();
		}
		catch( java.sql.SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this method opened a transaction that is still open after an early return or an
			// SQL error, it is rolled back.
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the row and detaches the object. Links are cleared first, and the cache entry,
	 * database and id are reset at the end, so the same object can later be saved again as a new
	 * row.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;

		// Clearing the Compu or CompuScale link routes through dbUnsetCompu or
		// dbUnsetCompuScaleOfCompuConst, which call dbDelete again. That is why persistence is
		// checked once more below.
		this.unsetAllVf();
		this.unsetAllCompu();
		this.unsetAllCompuScaleOfCompuConst();
		// Unsetting the parent may already have deleted this entity.
		if( this.dbIsPersistent() == false ) return;
		this.dbDeleteCustomAttributes();

		// Uses the same join-or-open transaction pattern as dbSave.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction ) accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuConst_removeSingleAttributes");
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("CompuConst_removeSingleAttributes",accessor.deleteRowById("SWC_CompuConst","ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if( !hasTransaction ) accessor.commitTransaction();
		}
		catch( java.sql.SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		// Dropping the cache entry and setting the id to -1 lets a later dbSave insert a fresh
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/* ICompuConst */

	private IVf m_vf=null;
	/**
	 * Parent link; a non-null value makes the Compu the parent returned by modelGetParent.
	 */
	private ICompu m_compu=null;
	/**
	 * Second possible parent, consulted by modelGetParent only when m_compu is null.
	 */
	private ICompuScale m_compuScaleOfCompuConst=null;

	/**
	 * Every setter writes through at once: dbSave() updates the row if persistent and does nothing
	 * otherwise.
	 */
	public synchronized void setV(String v)
	throws TresosDBException
	{
		m_v = v;
		dbSave();
	}

	public synchronized String getV()
	{
		return m_v;
	}

	public synchronized boolean isVValid()
	{
		return m_v != null;
	}

	public synchronized boolean isVOptional()
	{
		return true;
	}

	/**
	 * Marks v unset; it is stored as SQL NULL and left out of modelGetAttribute results.
	 */
	public synchronized void setVInvalid()
	throws TresosDBException
	{
		m_v = null;
		dbSave();
	}

	public synchronized void setVt(String vt)
	throws TresosDBException
	{
		m_vt = vt;
		dbSave();
	}

	public synchronized String getVt()
	{
		return m_vt;
	}

	public synchronized boolean isVtValid()
	{
		return m_vt != null;
	}

	public synchronized boolean isVtOptional()
	{
		return true;
	}

	public synchronized void setVtInvalid()
	throws TresosDBException
	{
		m_vt = null;
		dbSave();
	}


	/**
	 * Protected wrapper that routes to the public setter.
	 */
	protected void setVf_(IVf vf)
	{
		setVf(vf);
	}

	protected Vf getVf_()
	{
		dbLoadVf(false);
		return (Vf)m_vf;
	}

	/**
	 * The link is changed from the Vf side with nonRecursiveSetCompuConst. When vf is null, the
	 * current Vf is told to drop this entity; when m_vf is already null, the equality check has
	 * already returned.
	 */
	public void setVf(IVf vf)
	throws TresosDBException
	{
		dbLoadVf(false);
		if( m_vf == vf ) return;
		this.checkSetVf(vf);

		// checkSetVf has already rejected a persistent root Vf and a Vf from another database
		// before either side is touched.
		if(vf==null)
			((Vf)m_vf).nonRecursiveSetCompuConst(null);
		else
			((Vf)vf).nonRecursiveSetCompuConst(this);
	}

	/**
	 * Sets only this side of the link and, when a Vf is set, writes the foreign key. Clearing to
	 * null changes just the field and writes nothing here.
	 */
	public void nonRecursiveSetVf(IVf vf)
	throws TresosDBException
	{
		dbLoadVf(false);
		if( m_vf == vf ) return;
		m_vf = vf;
		// The database write is skipped for null because there is no Vf row to update.
		if( m_vf != null ) this.dbSetVf(m_vf);
	}

	/**
	 * A persistent Vf with no parent is a root entity and cannot become a child. Both sides, when
	 * bound, must share one database.
	 */
	private void checkSetVf(IVf vf)
	throws TresosDBException
	{
		if( vf == null ) return;
		IClassEntity parent = ((IClassEntity)vf).modelGetParent();
		if( vf.dbGetTresosDB() != null && parent == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if( this.dbGetTresosDB() != null && vf.dbGetTresosDB() != null && this.dbGetTresosDB() != vf.dbGetTresosDB() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllVf()
	throws TresosDBException
	{
		setVf((IVf)null);
	}

	public IVf getVf()
	throws TresosDBException
	{
		this.dbLoadVf(false);
		return m_vf;
	}

	public boolean isVfValid()
	throws TresosDBException
	{
		this.dbLoadVf(false);
		return m_vf != null;
	}

	public boolean isVfOptional()
	{
		return true;
	}


	/**
	 * Link write that saves both entity and associations of a Vf that has no row yet.
	 */
	private void dbSetVf(IVf vf)
	throws TresosDBException
	{
		this.dbSetVf(vf,DB_SAVE_BOTH);
	}

	/**
	 * Sets Vf_CompuConst_ID on the Vf's row to this entity's id. It does nothing while this entity
	 * has no row, because the foreign key would have no target.
	 */
	private void dbSetVf(IVf vf,int ref)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{

			// A Vf that is not yet stored is saved first, so dbGetId below returns a real row id.
			if( vf.dbIsPersistent() == false )
			{
				((IPersistentEntity)vf).dbSave(m_tresosDB,ref);
			}
			else
			{
				if( ref == DB_SAVE_ASSOCIATIONS ) ((IPersistentEntity)vf).dbSave(m_tresosDB,ref);
			}

			// Must be read after the save above, because an unsaved Vf only gets its id there.
			long otherId = vf.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbSetVf");
			try
			{
				if( query == null )
				{
					// Parameter 1 is the new foreign key value (this id) and parameter 2 is the Vf
					// row id, following the SET-then-ID order used by the update in dbSave.
					query = accessor.createPreparedStatement("CompuConst_dbSetVf",
						accessor.createUpdateRow("SWC_Vf","ID",null,new String[]{"Vf_CompuConst_ID"}));
				}
				query.setLong(1,m_dbId);
				query.setLong(2,otherId);
				dbExecuteUpdate(query);
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}

	/**
	 * Loads the Vf link for every CompuConst in one query and records slot 0 as loaded for the
	 * class, so later calls return at once unless recurse is set.
	 */
	protected void dbLoadVf(boolean recurse)
	{
		if( this.dbIsPersistent() == false ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{

			// Slot 0 is this link's loaded flag; slots 1 and 2 belong to the Compu and CompuScale
			// links.
			if( !recurse && cache.isLoaded(dbGetType(),0) ) return;

			// The Vf value column is passed along so the Vf loader can take it from the same rows.
			java.util.List<String> dbLoadAttributesVf = java.util.Arrays.asList("value");
			PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadVf");
			try
			{
				if( query == null )
				{
					query = accessor.createPreparedStatement("CompuConst_dbLoadVf",accessor.createSelectRow("SWC_Vf","ID",null,"Vf_CompuConst_ID",dbLoadAttributesVf.toArray(new String[dbLoadAttributesVf.size()])));
				}
				java.util.List<Pair<Long,IVf>> referencedIds = new ArrayList<Pair<Long,IVf>>();
				Vf.dbClassLoadVf(m_tresosDB,query,dbLoadAttributesVf,recurse,referencedIds);

				// Reset before distributing results, so an entity with no matching Vf row ends
				// with no Vf instead of a stale one.
				m_vf = null;
				boolean isDbClassLoadCompuConst = false;

				// Each pair is (owning CompuConst id, Vf); for example, (7, vfA) and (9, vfB) set
				// m_vf on instance 7 and on instance 9.
				for(Pair<Long,IVf> referencedId : referencedIds)
				{
					long id = (Long)referencedId.getFirst();
					ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(),id);
					// An owner missing from the cache triggers one full class load, guarded by the
					// flag so that several missing ids still cost only one load.
					if( other == null && isDbClassLoadCompuConst == false )
					{
						dbClassLoadCompuConst(m_tresosDB,false);
						isDbClassLoadCompuConst = true;
						other = (ICompuConst)cache.getEntity(dbGetType(),id);
					}
					if( other instanceof CompuConst )
					{
							((CompuConst)other).m_vf = (IVf)referencedId.getLast();
					}
				}
				// The flag is only set once the whole loop has finished, so an error leaves the
				// link to be reloaded on the next access.
				cache.setLoaded(dbGetType(),0);
			}
			catch( TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Re-writes the Vf foreign key with the given save mode; it does nothing without a row or a
	 * Vf.
	 */
	protected void dbSaveVf(int ref)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;

		if( m_vf != null ) dbSetVf(m_vf,ref);
	}

	protected void setCompu_(ICompu compu)
	{
		setCompu(compu);
	}

	protected Compu getCompu_()
	{
		dbLoadCompu(false);
		return (Compu)m_compu;
	}

	/**
	 * Loads the current link, returns on no change, validates, then delegates to the two-sided
	 * update.
	 */
	public void setCompu(ICompu compu)
	throws TresosDBException
	{
		dbLoadCompu(false);
		if( m_compu == compu ) return;
		this.checkSetCompu(compu);
		nonRecursiveSetCompu(compu);
	}

	/**
	 * Keeps the link consistent on both sides. The old Compu loses its default-value link; setting
	 * null deletes this entity and detaches it from the database; a new Compu first drops its
	 * previous default-value constant, then points to this one.
	 */
	public void nonRecursiveSetCompu(ICompu compu)
	throws TresosDBException
	{
		dbLoadCompu(false);
		if( m_compu == compu ) return;

		ICompu old = m_compu;

		// The old Compu is unlinked first, so it does not keep pointing at this entity.
		if(old instanceof Compu) ((Compu)old).nonRecursiveSetCompuDefaultValue(null);

		// Without a Compu this entity is removed: the row is deleted and the database binding
		// cleared.
		if(compu==null)
		{
			// Cleared before the delete, so the unsetAllCompu inside dbDelete sees no change and
			// does not recurse.
			m_compu = null;
			this.dbUnsetCompu(old);
			this.dbSetTresosDB(null);
		}
		// Also reached after the null branch, where it just keeps the field null.
		m_compu = compu;
		if(m_compu != null)
		{
			// A Compu holds one default-value constant, so the previous one loses its link before
			// this one takes its place.
			if(m_compu.getCompuDefaultValue() instanceof CompuConst) ((CompuConst)m_compu.getCompuDefaultValue()).nonRecursiveSetCompu(null);
			if(m_compu instanceof Compu) ((Compu)m_compu).nonRecursiveSetCompuDefaultValue(this);

			this.dbSetTresosDB(m_compu.dbGetTresosDB());
			this.dbSetCompu(m_compu);
		}
	}

	/**
	 * A persistent root entity cannot take a parent, and both sides, when bound, must share one
	 * database.
	 */
	private void checkSetCompu(ICompu compu)
	throws TresosDBException
	{
		if( compu == null ) return;

		// modelHasParent consults the current Compu and CompuScale links, so only an entity with
		// neither is rejected here.
		if( this.dbGetTresosDB() != null && !modelHasParent() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		if( this.dbGetTresosDB() != null && compu.dbGetTresosDB() != null && this.dbGetTresosDB() != compu.dbGetTresosDB() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllCompu()
	throws TresosDBException
	{
		setCompu((ICompu)null);
	}

	public ICompu getCompu()
	throws TresosDBException
	{
		this.dbLoadCompu(false);
		return m_compu;
	}

	public boolean isCompuValid()
	throws TresosDBException
	{
		this.dbLoadCompu(false);
		return m_compu != null;
	}

	public boolean isCompuOptional()
	{
		return true;
	}


	private void dbSetCompu(ICompu compu)
	throws TresosDBException
	{
		this.dbSetCompu(compu,DB_SAVE_BOTH);
	}

	private void dbSetCompu(ICompu compu, int ref)
	throws TresosDBException
	{
	}

	/**
	 * Losing its Compu parent deletes this entity's row and detaches it; the argument is not used.
	 */
	private void dbUnsetCompu(ICompu compu)
	{
		this.dbDelete();
	}

	/**
	 * Loads the Compu link for all CompuConst rows through a join on CompuConst_Compu_ID, then
	 * distributes it the same way as dbLoadVf, under slot 1.
	 */
	protected void dbLoadCompu(boolean recurse)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{

			if( !recurse && cache.isLoaded(dbGetType(),1) ) return;

			// Only ids are needed from the Compu side, so no extra columns are requested.
			java.util.List<String> dbLoadAttributesCompu = java.util.Arrays.asList(new String[0]);
			PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompu");
			try
			{
				if( query == null )
				{
					// Joins SWC_Compu to SWC_CompuConst through CompuConst_Compu_ID, so each row
					// pairs a Compu with the CompuConst whose id is in the last column.
					query = accessor.createPreparedStatement("CompuConst_dbLoadCompu",
						accessor.createSelectIdsFromJoin("SWC_Compu","ID",null,
							"SWC_CompuConst","ID","CompuConst_Compu_ID",
							dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()])));
				}
				java.util.List<Pair<Long,ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
				Compu.dbClassLoadCompu(m_tresosDB,query,dbLoadAttributesCompu,recurse,referencedIds);

				m_compu = null;
				boolean isDbClassLoadCompuConst = false;
				for(Pair<Long,ICompu> referencedId : referencedIds)
				{
					long id = (Long)referencedId.getFirst();
					ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(),id);
					if( other == null && isDbClassLoadCompuConst == false )
					{
						dbClassLoadCompuConst(m_tresosDB,false);
						isDbClassLoadCompuConst = true;
						other = (ICompuConst)cache.getEntity(dbGetType(),id);
					}
					if( other instanceof CompuConst )
					{
						((CompuConst)other).m_compu = (ICompu)referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(),1);
			}
			catch( TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveCompu(int ref)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;

		if( m_compu != null ) dbSetCompu(m_compu,ref);
	}

	protected void setCompuScaleOfCompuConst_(ICompuScale compuScaleOfCompuConst)
	{
		setCompuScaleOfCompuConst(compuScaleOfCompuConst);
	}

	protected CompuScale getCompuScaleOfCompuConst_()
	{
		dbLoadCompuScaleOfCompuConst(false);
		return (CompuScale)m_compuScaleOfCompuConst;
	}

	public void setCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
	throws TresosDBException
	{
		dbLoadCompuScaleOfCompuConst(false);
		if( m_compuScaleOfCompuConst == compuScaleOfCompuConst ) return;
		this.checkSetCompuScaleOfCompuConst(compuScaleOfCompuConst);
		nonRecursiveSetCompuScaleOfCompuConst(compuScaleOfCompuConst);
	}

	public void nonRecursiveSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
	throws TresosDBException
	{
		dbLoadCompuScaleOfCompuConst(false);
		if( m_compuScaleOfCompuConst == compuScaleOfCompuConst ) return;

		ICompuScale old = m_compuScaleOfCompuConst;

		if(old instanceof CompuScale) ((CompuScale)old).nonRecursiveSetCompuConst(null);

		if(compuScaleOfCompuConst==null)
		{
			m_compuScaleOfCompuConst = null;
			this.dbUnsetCompuScaleOfCompuConst(old);
			this.dbSetTresosDB(null);
		}
		m_compuScaleOfCompuConst = compuScaleOfCompuConst;
		if(m_compuScaleOfCompuConst != null)
		{
			if(m_compuScaleOfCompuConst.getCompuConst() instanceof CompuConst) ((CompuConst)m_compuScaleOfCompuConst.getCompuConst()).nonRecursiveSetCompuScaleOfCompuConst(null);
			if(m_compuScaleOfCompuConst instanceof CompuScale) ((CompuScale)m_compuScaleOfCompuConst).nonRecursiveSetCompuConst(this);

			this.dbSetTresosDB(m_compuScaleOfCompuConst.dbGetTresosDB());
			this.dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst);
		}
	}

	private void checkSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
	throws TresosDBException
	{
		if( compuScaleOfCompuConst == null ) return;

		if( this.dbGetTresosDB() != null && !modelHasParent() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		if( this.dbGetTresosDB() != null && compuScaleOfCompuConst.dbGetTresosDB() != null && this.dbGetTresosDB() != compuScaleOfCompuConst.dbGetTresosDB() ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllCompuScaleOfCompuConst()
	throws TresosDBException
	{
		setCompuScaleOfCompuConst((ICompuScale)null);
	}

	public ICompuScale getCompuScaleOfCompuConst()
	throws TresosDBException
	{
		this.dbLoadCompuScaleOfCompuConst(false);
		return m_compuScaleOfCompuConst;
	}

	public boolean isCompuScaleOfCompuConstValid()
	throws TresosDBException
	{
		this.dbLoadCompuScaleOfCompuConst(false);
		return m_compuScaleOfCompuConst != null;
	}

	public boolean isCompuScaleOfCompuConstOptional()
	{
		return true;
	}


	private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
	throws TresosDBException
	{
		this.dbSetCompuScaleOfCompuConst(compuScaleOfCompuConst,DB_SAVE_BOTH);
	}

	private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst, int ref)
	throws TresosDBException
	{
	}

	private void dbUnsetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
	{
		this.dbDelete();
	}

	/**
	 * Same bulk load-and-distribute pattern for the CompuScale parent, joined through
	 * CompuConst_CompuScaleOfCompuConst_ID and recorded under slot 2.
	 */
	protected void dbLoadCompuScaleOfCompuConst(boolean recurse)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{

			if( !recurse && cache.isLoaded(dbGetType(),2) ) return;

			// These CompuScale columns are fetched with the join so the scale entities can be
			// built from the same rows.
			java.util.List<String> dbLoadAttributesCompuScaleOfCompuConst = java.util.Arrays.asList("shortLabel","lowerLimit","lowerLimitIntervalType","upperLimit","upperLimitIntervalType");
			PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompuScaleOfCompuConst");
			try
			{
				if( query == null )
				{
					query = accessor.createPreparedStatement("CompuConst_dbLoadCompuScaleOfCompuConst",
					accessor.createSelectIdsFromJoin("SWC_CompuScale","ID",null,"SWC_CompuConst","ID","CompuConst_CompuScaleOfCompuConst_ID",dbLoadAttributesCompuScaleOfCompuConst.toArray(new String[dbLoadAttributesCompuScaleOfCompuConst.size()])));
				}
				java.util.List<Pair<Long,ICompuScale>> referencedIds = new ArrayList<Pair<Long,ICompuScale>>();
				CompuScale.dbClassLoadCompuScale(m_tresosDB,query,dbLoadAttributesCompuScaleOfCompuConst,recurse,referencedIds);

				m_compuScaleOfCompuConst = null;
				boolean isDbClassLoadCompuConst = false;
				for(Pair<Long,ICompuScale> referencedId : referencedIds)
				{
					long id = (Long)referencedId.getFirst();
					ICompuConst other = (ICompuConst)cache.getEntity(dbGetType(),id);
					if( other == null && isDbClassLoadCompuConst == false )
					{
						dbClassLoadCompuConst(m_tresosDB,false);
						isDbClassLoadCompuConst = true;
						other = (ICompuConst)cache.getEntity(dbGetType(),id);
					}
					if( other instanceof CompuConst )
					{
						((CompuConst)other).m_compuScaleOfCompuConst = (ICompuScale)referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(),2);
			}
			catch( TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveCompuScaleOfCompuConst(int ref)
	throws TresosDBException
	{
		if( this.dbIsPersistent() == false ) return;

		if( m_compuScaleOfCompuConst != null ) dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst,ref);
	}


	/* IClassEntity */

	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the five parent types that are declared for this class.
		return java.util.Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICompu.class,
			ICompuMethod.class,
			ICompuScale.class);
	}

	/**
	 * Checks Compu first and then CompuScale, and returns the first link that is set, or null.
	 */
	public IClassEntity modelGetParent()
	{
	    IClassEntity parent = null;

		parent = (IClassEntity)this.getCompu();
		if( parent != null ) return parent;
		parent = (IClassEntity)this.getCompuScaleOfCompuConst();
		if( parent != null ) return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new CompuConst();
	}

	/**
	 * Returns "vf" only for the entity that is the current Vf child; any other entity gets null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if( entity instanceof IVf && this.getVf() == entity ) return "vf";

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built lazily on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * The only containment slot is "vf".
	 */
	public java.util.List<String> modelGetChildNames()
	{
		if( s_modelChildNames == null )
		{
			java.util.List<String> modelChildNames = java.util.Arrays.asList("vf");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		IClassEntity vf = (IClassEntity)this.getVf();
		if( vf != null ) results.add(vf);

		return results;
	}

	/**
	 * Gives a list with zero or one element for "vf"; any other name throws.
	 */
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		switch( name )
		{
			case "vf":
			{
				IClassEntity vf = (IClassEntity)this.getVf();
				if( vf != null )  results.add(vf);
				return results;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Adding a child replaces the single Vf through setVf; a non-Vf child or an unknown name
	 * throws.
	 */
	public void modelAddChild(String name,IClassEntity child)
	{
		switch( name )
		{
			case "vf":
			{
				if( !(child instanceof IVf) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IVf.class.getSimpleName());
				this.setVf((IVf)child);
				return;

			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Removes the Vf by clearing the slot, whichever Vf instance is passed.
	 */
	public void modelRemoveChild(String name,IClassEntity child)
	{
		switch( name )
		{
			case "vf":
			{
				if( !(child instanceof IVf) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IVf.class.getSimpleName());
				this.setVf((IVf)null);
				return;

			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch( name )
		{
			case "vf":
			{
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch( name )
		{
			case "vf":
			{
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch( name )
		{
			case "vf":
			{
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Always throws, because "vf" is not ordered and no other child name exists.
	 */
	public void modelSortOrderedChilds(String name,java.util.Comparator<IClassEntity>comparator)
	{
		switch( name )
		{
			case "vf":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch( name )
		{
			case "vf":
				return IVf.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * This entity has no association references, so every name-based reference method below
	 * throws.
	 */
	public java.util.List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Throws for any name, since no references exist.
	 */
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
	}

	/**
	 * The switch has only a default branch, so every name is rejected.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences(String name,java.util.Comparator<IClassEntity>comparator)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	/**
	 * The attribute name list is cached lazily as a static unmodifiable list, like the child
	 * names.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	public java.util.List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList("v","vt");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is unset, or a one-element list with its string.
	 */
	public java.util.List<Object> modelGetAttribute(String name)
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();

		switch( name )
		{
			case "v":
			{

				if( this.isVValid() )
				{
					results.add(this.getV());
				}
				break;
			}
			case "vt":
			{

				if( this.isVtValid() )
				{
					results.add(this.getVt());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}

	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if( this.isVValid() )
		{
			results.add(this.getV());
		}
		if( this.isVtValid() )
		{
			results.add(this.getVt());
		}
		return results;
	}

	/**
	 * Setting an attribute writes through to the database via the setter.
	 */
	public void modelAddAttribute(String name,Object value)
	{
		switch( name )
		{
			case "v":
			{

				// The cast expects a String and throws ClassCastException for any other type.
				this.setV((String)value);
				break;
			}
			case "vt":
			{

				this.setVt((String)value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * The value argument is ignored: removing marks the whole attribute unset.
	 */
	public void modelRemoveAttribute(String name,Object value)
	{
		switch( name )
		{
			case "v":
			{

				this.setVInvalid();
				break;
			}
			case "vt":
			{

				this.setVtInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch( name )
		{
			case "v":
			{
				return true;
			}
			case "vt":
			{
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch( name )
		{
			case "v":
			{
				return String.class;
			}
			case "vt":
			{
				return String.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * An AbstractVerifier checks this entity and, when recursive, the Vf child. A null verifier or
	 * one of another type adds a status entry instead, but only when status is not null.
	 */
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		if( verifier instanceof AbstractVerifier )
		{
			((AbstractVerifier)verifier).verifyCompuConst(this,status);
			if( recursive )
			{
				if( this.getVf() != null ) this.getVf().verify(verifier,recursive,status);
			}

		}
		else if( verifier == null )
		{
			// A null verifier is reported as missing rather than raising an exception.
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuConst"));
		}
		else
		{
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuConst"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the entity name
	 * "CompuConst".
	 */
	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"CompuConst");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"CompuConst",attributeName);
	}
}
