/*
 * Represents a rotation as four floats stored in the order w, x, y, z. Setters overwrite that
 * array in place from an axis and angle, two vectors, Euler angles or a matrix. multiply, add,
 * conjugate, inverse and divide return new instances and leave both operands unchanged. The yaw,
 * pitch and roll getters use getPole to switch formulas near the singular orientations, and
 * toRotationMatrix and setFromMatrix convert to and from a 16-float matrix.
 */
package cn.eltetor;

public class Quaternion
{

	/**
	 * Every formula indexes this array with w at 0, so reordering its entries would change every
	 * result.
	 */
	public final float[] components = new float[4];

	public Quaternion()
	{
		setIdentity();
	}

	public Quaternion(float w, float x, float y, float z)
	{
		components[0] = w;
		components[1] = x;
		components[2] = y;
		components[3] = z;
	}

	public final void setComponents(float w, float x, float y, float z)
	{
		components[0] = w;
		components[1] = x;
		components[2] = y;
		components[3] = z;
	}

	/**
	 * The axis is used as given, so a non-unit axis gives a non-unit quaternion. Example: angle π
	 * with axis (0, 0, 1) gives about (0, 0, 0, 1).
	 */
	public final void setAxisAngle(float angle, float[] axis)
	{
		components[0] = (float) Math.cos(angle / 2);
		float sin = (float) Math.sin(angle / 2);
		components[1] = axis[0] * sin;
		components[2] = axis[1] * sin;
		components[3] = axis[2] * sin;
	}

	public void setFromAxisAngle(float x, float y, float z, float radians)
	{
		float length = VectorMath.length(x, y, z);

		// A zero-length axis has no direction, so this falls back to the identity rotation instead
		// of dividing by zero.
		if (length == 0f)
		{
			setIdentity();
			return;
		}

		length = 1f / length;

		//Wrap the angle into the range 0..2π
		if (radians < 0f)
		{
			// For -π/2, -radians % 2π is π/2, so the wrapped angle is 3π/2, which is the same
			// rotation turned the other way.
			radians = 6.2831855f - -radians % 6.2831855f;
		}
		else
		{
			radians %= 6.2831855f;
		}

		radians = radians / 2f;

		float sin = (float) Math.sin(radians);
		float cos = (float) Math.cos(radians);

		setComponents(
				cos,
				x * length * sin,
				y * length * sin,
				z * length * sin);
		normalizeInPlace();
	}

	public void setFromAxisAngleDegrees(float x, float y, float z, float degrees)
	{
		// 0.017453292 is π/180.
		setFromAxisAngle(x, y, z, degrees * 0.017453292f);
	}

	/**
	 * Hamilton product of this times other. Order matters: a.multiply(b) and b.multiply(a) differ
	 * in general.
	 */
	public Quaternion multiply(Quaternion other)
	{
		float newW = components[0] * other.components[0] - components[1] * other.components[1]
				- components[2] * other.components[2] - components[3] * other.components[3];
		float newX = components[0] * other.components[1] + components[1] * other.components[0]
				+ components[2] * other.components[3] - components[3] * other.components[2];
		float newY = components[0] * other.components[2] - components[1] * other.components[3]
				+ components[2] * other.components[0] + components[3] * other.components[1];
		float newZ = components[0] * other.components[3] + components[1] * other.components[2]
				- components[2] * other.components[1] + components[3] * other.components[0];

		return new Quaternion(newW, newX, newY, newZ);
	}

	/**
	 * The axis is the normalized cross product, and the angle is the arccos of the dot product.
	 * Capping the dot product at 1 stops rounding from pushing acos past its domain. normalize
	 * returns new arrays, so the caller's arrays stay unchanged.
	 */
	public final void setFromTwoVectors(float[] vector1, float[] vector2)
	{
		vector1 = normalize(vector1);
		vector2 = normalize(vector2);

		float[] cross = normalize(cross(vector1, vector2));
		float angle = (float) Math.acos(Math.min(dot(vector1, vector2), 1.0f));

		setAxisAngle(angle, cross);
	}

    public static float angleBetween(float[] vector1, float[] vector2)
    {
        return (float) Math.acos(Math.min(Quaternion.dot(Quaternion.normalize(vector1), Quaternion.normalize(vector2)), 1.0f));
    }

    public static float[] normalizedCross(float[] vector1, float[] vector2)
    {
        return Quaternion.normalize(Quaternion.cross(Quaternion.normalize(vector1), Quaternion.normalize(vector2)));
    }

    /**
     * Right-handed cross product of the first three entries; for example (1,0,0) × (0,1,0) =
     * (0,0,1).
     */
    public static float[] cross(float[] vector1, float[] vector2)
    {
        return new float[] {
        		((vector1[1] * vector2[2]) - (vector1[2] * vector2[1])),
        		((vector1[2] * vector2[0]) - (vector1[0] * vector2[2])),
        		((vector1[0] * vector2[1]) - (vector1[1] * vector2[0]))
		};
    }

	public static float dot(float[] vector1, float[] vector2)
	{
		return vector1[0] * vector2[0] + vector1[1] * vector2[1] + vector1[2] * vector2[2];
	}

	public static float[] normalize(float[] vector)
	{
		float magnitude = (float) Math.sqrt(dot(vector, vector));
		return new float[]{vector[0] / magnitude, vector[1] / magnitude, vector[2] / magnitude};
	}

	/**
	 * Sets this quaternion from the given Euler angles, expressed in degrees.
	 */
	public void setFromEulerDegrees(float pitch, float yaw, float roll)
	{
		setFromEulerRadians(pitch * 0.017453292f, yaw * 0.017453292f,
				roll * 0.017453292f);
	}

	/**
	 * Sets this quaternion from the given Euler angles, expressed in radians.
	 */
	public void setFromEulerRadians(float pitch, float yaw, float roll)
	{
		// Each angle is halved, and the sines and cosines are combined in products. With all three
		// angles at zero, every sine is 0 and the result is (1, 0, 0, 0).
		float hr = roll * 0.5f;
		float shr = (float) Math.sin(hr);
		float chr = (float) Math.cos(hr);
		float hp = pitch * 0.5f;
		float shp = (float) Math.sin(hp);
		float chp = (float) Math.cos(hp);
		float hy = yaw * 0.5f;
		float shy = (float) Math.sin(hy);
		float chy = (float) Math.cos(hy);
		float chy_shp = chy * shp;
		float shy_chp = shy * chp;
		float chy_chp = chy * chp;
		float shy_shp = shy * shp;

		components[1] = (chy_shp * chr) + (shy_chp * shr); // cos(yaw/2) * sin(pitch/2) * cos(roll/2) + sin(yaw/2) * cos(pitch/2) * sin(roll/2)
		components[2] = (shy_chp * chr) - (chy_shp * shr); // sin(yaw/2) * cos(pitch/2) * cos(roll/2) - cos(yaw/2) * sin(pitch/2) * sin(roll/2)
		components[3] = (chy_chp * shr) - (shy_shp * chr); // cos(yaw/2) * cos(pitch/2) * sin(roll/2) - sin(yaw/2) * sin(pitch/2) * cos(roll/2)
		components[0] = (chy_chp * chr) + (shy_shp * shr); // cos(yaw/2) * cos(pitch/2) * cos(roll/2) + sin(yaw/2) * sin(pitch/2) * sin(roll/2)
	}

	/**
	 * Writes the 3x3 rotation into indices 0-2, 4-6 and 8-10, zeros at 3, 7, 11, 12, 13 and 14,
	 * and 1 at index 15. The formulas assume a unit quaternion; the identity yields the identity
	 * matrix.
	 */
	public void toRotationMatrix(float[] matrix)
	{
		final float xx = components[1] * components[1];
		final float xy = components[1] * components[2];
		final float xz = components[1] * components[3];
		final float xw = components[1] * components[0];
		final float yy = components[2] * components[2];
		final float yz = components[2] * components[3];
		final float yw = components[2] * components[0];
		final float zz = components[3] * components[3];
		final float zw = components[3] * components[0];
		matrix[0] = 1 - 2 * (yy + zz);
		matrix[1] = 2 * (xy - zw);
		matrix[2] = 2 * (xz + yw);
		matrix[3] = 0;
		matrix[4] = 2 * (xy + zw);
		matrix[5] = 1 - 2 * (xx + zz);
		matrix[6] = 2 * (yz - xw);
		matrix[7] = 0;
		matrix[8] = 2 * (xz - yw);
		matrix[9] = 2 * (yz + xw);
		matrix[10] = 1 - 2 * (xx + yy);
		matrix[11] = 0;
		matrix[12] = 0;
		matrix[13] = 0;
		matrix[14] = 0;
		matrix[15] = 1;
	}

	public final void setFromRotationMatrix(boolean isOrthonormal, float xx, float xy, float xz, float yx, float yy, float yz, float zx, float zy, float zz)
	{
		// When the flag is true, each of the three rows is rescaled to unit length before
		// conversion, so scaled input still converts.
		if (isOrthonormal)
		{
			float scale = 1f / VectorMath.length(xx, xy, xz);
			xx *= scale;
			xy *= scale;
			xz *= scale;

			scale = 1f / VectorMath.length(yx, yy, yz);
			yx *= scale;
			yy *= scale;
			yz *= scale;

			scale = 1f / VectorMath.length(zx, zy, zz);
			zx *= scale;
			zy *= scale;
			zz *= scale;
		}

		// with a negative trace, build the quaternion from the largest diagonal element
		float trace = xx + yy + zz;
		float w, x, y, z;
		// Example: for the identity, trace is 3, s = 2, w = 1 and x = y = z = 0.
		if (trace >= 0.0f)
		{
			float SInv, s = (float) Math.sqrt(trace + 1.0f);
			w = s * 0.5f;
			SInv = 0.5f / s;
			x = (zy - yz) * SInv;
			y = (xz - zx) * SInv;
			z = (yx - xy) * SInv;
		}
		else if ((xx > yy) && (xx > zz))
		{
			// Example: a half turn about x has xx = 1 and yy = zz = -1, so trace is -1. This
			// branch then gives s = 2 and x = 1, and with zero off-diagonals y = z = w = 0.
			float SInv, s = (float) Math.sqrt(xx + 1.0 - yy - zz);
			x = s * 0.5f;
			SInv = 0.5f / s;
			y = (yx + xy) * SInv;
			z = (xz + zx) * SInv;
			w = (zy - yz) * SInv;
		}
		else if (yy > zz)
		{
			float SInv, s = (float) Math.sqrt(yy + 1.0 - xx - zz);
			y = s * 0.5f;
			SInv = 0.5f / s;
			z = (zy + yz) * SInv;
			x = (yx + xy) * SInv;
			w = (xz - zx) * SInv;
		}
		else
		{
			float SInv, s = (float) Math.sqrt(zz + 1.0 - xx - yy);
			z = s * 0.5f;
			SInv = 0.5f / s;
			x = (xz + zx) * SInv;
			y = (zy + yz) * SInv;
			w = (yx - xy) * SInv;
		}
		setComponents(w, x, y, z);
	}

	public void copyFrom(Quaternion otherQuat)
	{
		System.arraycopy(otherQuat.components, 0, components, 0, components.length);
	}

	public Quaternion conjugate()
	{
		// Negates the vector part; for a unit quaternion this equals inverse().
		return new Quaternion(components[0], -components[1], -components[2], -components[3]);
	}

	public Quaternion divide(Quaternion other)
	{
		// The inverse is on the left: this computes the inverse of this times other.
		return inverse().multiply(other);
	}

	/**
	 * Sets this quaternion from the rotation specified by the given 4x4 matrix.
	 *
	 * @param matrix the rotation matrix, assumed orthogonal with no scaling
	 */
	public void setFromMatrix(float[] matrix)
	{
		// Passes false, so rows are not rescaled, and reads the block that toRotationMatrix
		// writes. For a unit quaternion with w ≥ 0.5 the first branch runs with s = 2w, and
		// matrix[4] - matrix[1] = 4zw, so z comes back unchanged.
		setFromRotationMatrix(false,
				matrix[0], matrix[1], matrix[2],
				matrix[4], matrix[5], matrix[6],
				matrix[8], matrix[9], matrix[10]);
	}

	public int getPole()
	{
		// t is wz + xy. Values beyond ±0.499 switch the angle getters to their pole formulas, with
		// 1 or -1 giving the sign.
		float t = components[0] * components[3] + components[1] * components[2];
		if (t > +0.499f)
			return 1; // north pole
		if (t < -0.499f)
			return -1; // south pole
		return 0;
	}

	/**
	 * @return the yaw of the rotation represented by this quaternion, in radians
	 */
	public float getYawRadians()
	{
		int pole = getPole();
		// Clamping keeps rounding from giving asin an argument outside [-1, 1]. At a pole, yaw is
		// fixed at ±π/2.
		return pole == 0
				? (float) Math.asin(ScalarMath.clamp(2f * (components[0] * components[1] - components[3] * components[2]), -1f, 1f))
				: pole * 3.1415927f * 0.5f;
	}

	/**
	 * @return the pitch of the rotation represented by this quaternion, in radians
	 */
	public float getPitchRadians()
	{
		// At a pole, pitch is reported as 0 and the roll getter carries the whole turn as
		// 2·atan2(y, w), signed by the pole.
		return getPole() != 0 ? 0f : ScalarMath.atan2(2f * (components[0] * components[2] + components[3] * components[1]),
				1f - 2f * (components[2] * components[2] + components[1] * components[1]));
	}

	/**
	 * @return the roll of the rotation represented by this quaternion, in radians
	 */
	public float getRollRadians()
	{
		int pole = getPole();
		return pole != 0 ? pole * 2f * ScalarMath.atan2(components[2], components[0])
				: ScalarMath.atan2(
				2f * (components[0] * components[3] + components[2] * components[1]),
				1f - 2f * (components[1] * components[1] + components[3] * components[3])
		);
	}

	/**
	 * @return the yaw of the rotation represented by this quaternion, in degrees
	 */
	public float getYaw()
	{
		// 57.295776 is 180/π.
		return getYawRadians() * 57.295776f;
	}

	/**
	 * @return the pitch of the rotation represented by this quaternion, in degrees
	 */
	public float getPitch()
	{
		return getPitchRadians() * 57.295776f;
	}

	/**
	 * @return the roll of the rotation represented by this quaternion, in degrees
	 */
	public float getRoll()
	{
		return getRollRadians() * 57.295776f;
	}

	public void setIdentity()
	{
		setComponents(1f, 0, 0, 0);
	}

	public Quaternion inverse()
	{
		// Divides the conjugate by the squared magnitude, so (2, 0, 0, 0) inverts to (0.5, 0, 0,
		// 0).
		float magnitudeSq = components[0] * components[0] + components[1] * components[1] + components[2] * components[2] + components[3] * components[3];
		return new Quaternion(components[0] / magnitudeSq, -components[1] / magnitudeSq,
				-components[2] / magnitudeSq, -components[3] / magnitudeSq);
	}

	public void normalizeInPlace()
	{
		float w = components[0];
		float x = components[1];
		float y = components[2];
		float z = components[3];
		float magSq = x * x + y * y + z * z + w * w;
		// Division is skipped when the squared magnitude is zero or already equal to 1 by
		// ScalarMath.isEqual; the components are written back in every case.
		if (magSq != 0 && !ScalarMath.isEqual(magSq, 1f))
		{
			float mag = (float) Math.sqrt(magSq);
			w /= mag;
			x /= mag;
			y /= mag;
			z /= mag;
		}
		setComponents(w, x, y, z);
	}

	/**
	 * Adds the passed in quaternion to this one. Does NOT do magnitude checks
	 * or convert to unit quaternion!
	 *
	 * @param other the quaternion to add
	 * @return the result of the addition
	 */

	public Quaternion add(Quaternion other)
	{
		// Example: adding two identities gives (2, 0, 0, 0).
		return new Quaternion(components[0] + other.components[0], components[1] + other.components[1],
				components[2] + other.components[2], components[3] + other.components[3]);
	}

	/*
     * Returns a string describing this quaternion
     */
	@Override
	public String toString()
	{
		return String.format("MDQuaternion w=%f x=%f, y=%f, z=%f",
				components[0], components[1], components[2], components[3]);
	}

    public float[] rotateVector(float[] inputVector)
    {
        float x = inputVector[0];
        float y = inputVector[1];
        float z = inputVector[2];

        // Computes q v q* without building quaternions. crossedA is w·v + u×v, with u = (x, y, z),
        // and crossedB is w·crossedA + (u·v)u. Then 2·crossedB - v is the rotated vector when the
        // quaternion is unit; for the identity, crossedB is v and v is returned.
        float d = components[1] * x + components[2] * y + components[3] * z;
        float c = components[0];
        float[] crossedA = new float[] { x * c + (components[2] * z - components[3] * y),
                y * c + (components[3] * x - components[1] * z),
                z * c + (components[1] * y - components[2] * x) };
        float[] crossedB = new float[] { crossedA[0] * c + d * components[1],
                crossedA[1] * c + d * components[2], crossedA[2] * c + d * components[3] };

        float resultX = 2 * crossedB[0] - x;
        float resultY = 2 * crossedB[1] - y;
        float resultZ = 2 * crossedB[2] - z;

        return new float[] { resultX, resultY, resultZ };
    }
}
